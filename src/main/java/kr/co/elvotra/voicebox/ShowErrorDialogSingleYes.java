/*
 * Shows a non-cancelable message dialog with a single confirm button as soon as it is constructed.
 * It reports true to the given callback whether the user confirms or releases the back key.
 * showDialog builds the dialog only while dialogBuilder is null, so later calls on the same
 * instance do nothing. It also skips showing when the activity is already destroyed.
 */
package kr.co.elvotra.voicebox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.TextView;

import kr.co.elvotra.voicebox.util.CallbackBoolean;

public class ShowErrorDialogSingleYes {

    /**
     * Dip text size and line-spacing multiplier, applied after show to the message and the
     * buttons.
     */
    static final float DIALOG_TEXT_SIZE = 12.0f;
    static final float DIALOG_LINE_SPACING = 1.2f;

    AlertDialog.Builder dialogBuilder;

    AlertDialog dlg;

    Activity activity;

    CallbackBoolean callback;

    public ShowErrorDialogSingleYes(Activity activity,  String message, CallbackBoolean callback) {

        this.activity       = activity;
        this.callback       = callback;

        showDialog(message);
    }

    public void showDialog(String message) {
        if (dialogBuilder == null) {

            dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setMessage(message);
            dialogBuilder.setCancelable(false);
            
            
            // 확인
            dialogBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The callback runs before dismiss, while dlg is still showing.
                    callback.callback(true);
                    dlg.dismiss();
                }
            });

            // The dialog isn't cancelable, so the back key is handled here. Its release closes it the
            // same way as the OK button, and the callback also gets true; other keys are left alone.
            dialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Requiring ACTION_UP and a non-canceled event limits this to a completed
                    // press, so the callback fires once per release and not also on key down.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (!event.isCanceled())) {

                        callback.callback(true);
                        dlg.dismiss();

                        return true;
                    }
                    return false;
                }
            });

            // For a destroyed activity nothing is shown and dlg stays null.
            if (dialogBuilder != null && !activity.isDestroyed()) {
                dlg = dialogBuilder.show();

                // The standard message and button views are looked up only after show, because
                // AlertDialog builds its layout when it is first shown.
                TextView messageText = dlg.findViewById(android.R.id.message);
                messageText.setLineSpacing(0, DIALOG_LINE_SPACING);
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DIALOG_TEXT_SIZE);
                dlg.setCustomTitle(messageText);

                TextView positiveButton = dlg.findViewById(android.R.id.button1);
                positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DIALOG_TEXT_SIZE);
                dlg.setCustomTitle(positiveButton);

                TextView negativeButton = dlg.findViewById(android.R.id.button2);
                negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DIALOG_TEXT_SIZE);
                dlg.setCustomTitle(negativeButton);

            }
        }
    }
}
