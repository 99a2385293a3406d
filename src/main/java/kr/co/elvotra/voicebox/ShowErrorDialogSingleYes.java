package kr.co.elvotra.voicebox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.TextView;

import kr.co.elvotra.voicebox.util.CallbackBoolean;

/**
 * A modal dialog that opens as soon as it is constructed. Closing it always reports true to the
 * callback.
 */
public class ShowErrorDialogSingleYes {

    static final float DIALOG_Messege = 12.0f;
    static final float DIALOG_LineSpacing = 1.2f;

    AlertDialog.Builder alertDialog;

    AlertDialog dlg;

    Activity activity;

    CallbackBoolean callback;

    public ShowErrorDialogSingleYes(Activity activity,  String messege, CallbackBoolean callback) {

        this.activity       = activity;
        this.callback       = callback;

        showDialog(messege);
    }

    public void showDialog(String message) {
        // The builder is created only once, so calling showDialog again on the same instance shows
        // nothing.
        if (alertDialog == null) {

            alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            
            
            // 확인
            alertDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    callback.callback(true);
                    dlg.dismiss();
                }
            });

            // The dialog isn't cancelable, so the back key is handled here. Its release closes it the
            // same way as the OK button, and the callback also gets true; other keys are left alone.
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (!event.isCanceled())) {

                        callback.callback(true);
                        dlg.dismiss();

                        return true;
                    }
                    return false;
                }
            });

            // Nothing is shown for a destroyed activity, and dlg then stays null. isDestroyed
            // needs API 17.
            if (alertDialog != null && !activity.isDestroyed()) {
                dlg = alertDialog.show();

                // Text sizes are in dip at 12, and line spacing uses a 1.2 multiplier.
                TextView messageText1 = dlg.findViewById(android.R.id.message);
                messageText1.setLineSpacing(0, DIALOG_LineSpacing);
                messageText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DIALOG_Messege);
                dlg.setCustomTitle(messageText1);

                TextView messageText2 = dlg.findViewById(android.R.id.button1);
                messageText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DIALOG_Messege);
                dlg.setCustomTitle(messageText2);

                TextView messageText3 = dlg.findViewById(android.R.id.button2);
                messageText3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DIALOG_Messege);
                dlg.setCustomTitle(messageText3);

            }
        }
    }
}
