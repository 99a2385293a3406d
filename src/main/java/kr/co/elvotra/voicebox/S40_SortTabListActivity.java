/*
 * Lists every voice from the all.plist asset in title order and offers a dialog for the media
 * stream volume. onCreate reads the asset into one string and hands it to S43_SortParsePlist. It
 * then sorts a copy of the parsed list with a locale-aware collator and binds the result through
 * S41_SortAdapter with the y23_voice_row layout.
 */
package kr.co.elvotra.voicebox;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kr.co.elvotra.parser.S42_SortDataModel;
import kr.co.elvotra.parser.S43_SortParsePlist;

public class S40_SortTabListActivity extends ListActivity {

    /**
     * Obtained in onCreate and used by the volume seek bar to read and set STREAM_MUSIC.
     */
    AudioManager audioManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y40_sort_tab);

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        Button sortBtnMusic = findViewById(R.id.volumeSBtn);

        sortBtnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A fresh volume layout is inflated on each tap, so every dialog gets its own seek
                // bar.
                LinearLayout linear = (LinearLayout) View.inflate(S40_SortTabListActivity.this, R.layout.volume, null);

                // The close button's listener does nothing. AlertDialog dismisses itself after a
                // button's listener runs.
                new AlertDialog.Builder(S40_SortTabListActivity.this)
                    .setTitle("미디어볼륨.")
                    .setView(linear)
                    .setPositiveButton("닫기", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                    })
                    .show();

                    // The seek bar is set up after show and still works, because linear is the
                    // dialog's own view. Its range runs from 0 to the stream maximum and it starts
                    // at the current level, so one step equals one volume index.
                    SeekBar seek = linear.findViewById(R.id.seekbar);
                    seek.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    seek.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

                    seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {}
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {}
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Flags 0 applies the level without the system volume panel. Every
                            // progress change is applied at once.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                        }
                    });
            }
        });

        // A null, empty or unreadable asset yields an empty string, which goes to the parser as
        // is.
        String plistString = readPlistFromAssets(this, "all.plist");

        S43_SortParsePlist voiceParse = new S43_SortParsePlist();
        // plist 파싱 -> 배열
        ArrayList<S42_SortDataModel> voiceItems = voiceParse.parsePlist(plistString);

        S41_SortAdapter voiceAdapter = new S41_SortAdapter(S40_SortTabListActivity.this, R.layout.y23_voice_row, sort(voiceItems));
        setListAdapter(voiceAdapter);
    }


    /** 정렬 메소드 */
    private ArrayList<S42_SortDataModel> sort(ArrayList<S42_SortDataModel> voiceItems) {

        // Sorts a new list, so the parsed list keeps its order. The model objects themselves are
        // shared between both lists.
        ArrayList<S42_SortDataModel> sortList = new ArrayList<S42_SortDataModel>();

        for (int i = 0; i < voiceItems.size(); i++) {
            sortList.add(voiceItems.get(i));
        }

        Collections.sort(sortList, new Comparator<S42_SortDataModel>() {

            // Collator.getInstance follows the device's default locale, so titles are ordered by
            // that locale's rules rather than by raw char codes.
            private final Collator collator = Collator.getInstance();
            @Override
            public int compare(S42_SortDataModel first, S42_SortDataModel second) {

                return collator.compare(first.getTitle(), second.getTitle());
            }
        });

        return sortList;
    }
    

    /** plist 파일읽기.   ( assets -> /string )*/
    static String readPlistFromAssets(Context context, String plistName) {
        StringBuffer buffer = new StringBuffer();
        // A null or empty name skips reading and returns an empty string.
        if (plistName != null && !"".equals(plistName)) {

            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(context.getAssets().open(plistName)));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings and none are added back, so lines are joined
                    // directly. For example, "<dict>" and "<key>" become "<dict><key>".
                    buffer.append(line);
                }

            } catch (IOException e) {
                // An IOException is only printed, and whatever was read before it is still
                // returned.
                e.printStackTrace();
            } finally {

                // reader stays null when open fails, so close is tried only on a reader that was
                // created.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return buffer.toString();
    }

}
