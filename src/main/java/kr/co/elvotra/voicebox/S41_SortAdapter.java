/*
 * Renders the sorted voice rows and lets the user either copy a voice into the default shared
 * preferences or play it. Each row shows a drawable named after the character, the title, and a
 * plus button that is hidden once the voice is checked. The constructor marks models whose titles
 * already exist as preference keys. Tapping plus stores the voice as JSON under its title, up to
 * 30 entries, and tapping the row plays it through SoundManagerAsynckTask.
 */
package kr.co.elvotra.voicebox;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kr.co.elvotra.parser.S05_DefaultDataModel;
import kr.co.elvotra.parser.S42_SortDataModel;
import kr.co.elvotra.voicebox.util.Callback;
import kr.co.elvotra.voicebox.util.SoundManagerAsynckTask;

public class S41_SortAdapter extends ArrayAdapter<S42_SortDataModel> {


    private static final String KEY_MY_PREFERENCE_NAME = "voiceBoxPrefernce";
    /**
     * This is the same list instance handed to ArrayAdapter, so getView reads positions from the
     * data the adapter counts.
     */
    ArrayList<S42_SortDataModel> items;
    Activity activity;
    /**
     * One editor is created in the constructor and reused for every save.
     */
    SharedPreferences.Editor data;
    SharedPreferences prefs;

    public S41_SortAdapter(Activity activity, int textViewResourceId, ArrayList<S42_SortDataModel> objects) {
        super(activity, textViewResourceId, objects);

        items = objects;
        this.activity = activity;

        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.data = prefs.edit();
        
        // 셋팅값이 있는지.
        setSelectItem(objects, prefs);

    }

    private void setSelectItem(ArrayList<S42_SortDataModel> item, SharedPreferences prefs) {

        // Every preference key is compared with every title. Voices saved earlier are therefore
        // marked again each time an adapter is built, and all models sharing a matching title are
        // marked.
        Map<String, ?> map = prefs.getAll();
        Set<String> keySet = map.keySet();
        Iterator<String> iterator = keySet.iterator();

        while (iterator.hasNext()) {

            String key = iterator.next();

            for (S42_SortDataModel dataModel : item) {

                if (key.equals(dataModel.getTitle())) {
                    dataModel.setCheckList();
                }
            }
        }
    }
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {

            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.y23_voice_row, null);
        }
        final S42_SortDataModel allVoiceModel = items.get(position);
        if (allVoiceModel != null) {

            // Looks up a drawable whose name equals the character name. getIdentifier returns 0
            // when none exists, so the image is set only for a positive id.
            int resourceId = activity.getResources().getIdentifier(allVoiceModel.getCharater_name(), "drawable", activity.getPackageName());

            if (resourceId > 0) {
                ImageView char_img = v.findViewById(R.id.voice_img);
                char_img.setImageResource(resourceId);
            }

            TextView voicetext = v.findViewById(R.id.voicetext);
            if (voicetext != null) {
                voicetext.setSingleLine(true);                  // 한라인 으로 처리

                voicetext.setText(allVoiceModel.getTitle());
                Log.i("mp3", "raw/" + allVoiceModel.getCharater_name() + "/"+ allVoiceModel.getVoice_mp3() + ".mp3");
            }

            Button voiceCheckPlus = v.findViewById(R.id.voiceCheckPlus);
            if (voiceCheckPlus != null) {

                // Visibility is set on every bind because rows are recycled and may still show
                // another voice's state. Visible means the voice is not yet stored.
                if( allVoiceModel.isCheckList() == false ) {
                    voiceCheckPlus.setVisibility(View.VISIBLE);  
                }
                else {
                    voiceCheckPlus.setVisibility(View.INVISIBLE);
                }
                
                
                // Assigned each time a row is bound, replacing the listener left by the voice that
                // last used this view.
                voiceCheckPlus.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The limit counts every entry in the default preferences, not only
                        // voices. For example, with 29 entries a tap saves and the count reaches
                        // 30, and the next tap on another voice shows the toast instead.
                        if (prefs.getAll().size() < 30) {
                            allVoiceModel.setCheckList();
                            v.setVisibility(View.INVISIBLE);

                            // shaer Prefernce 저장
                            // List 에 넣기위해 데이터모델 하나 생성.
                            S05_DefaultDataModel defaultDataModel = new S05_DefaultDataModel();
                            // Only the character name, title and mp3 name are copied into the
                            // stored model.
                            defaultDataModel.setName_en(allVoiceModel.getCharater_name());
                            defaultDataModel.setTitle(allVoiceModel.getTitle());
                            defaultDataModel.setVoice_mp3(allVoiceModel.getVoice_mp3());

                            Gson gson = new Gson();

                            // json코딩해서 sharer저장.
                            String jsonData = gson.toJson(defaultDataModel);

                            // pref 저장
                            data.putString(allVoiceModel.getTitle(), jsonData);
                            // The title is the key, so two voices with the same title keep only
                            // the later JSON. commit writes synchronously before the click
                            // returns.
                            data.commit();

                        } else {
                            Toast.makeText(activity, "메인 리스트 개수 (30개)를 초과하였습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each row tap starts a new task for this voice, and the callback ignores
                    // whatever it reports.
                    new SoundManagerAsynckTask(activity, null, allVoiceModel, new Callback() {
                        @Override
                        public void callback(HashMap<String, Object> param) {}
                    }).execute();
                }
            });
        }
        return v;
    }
}
