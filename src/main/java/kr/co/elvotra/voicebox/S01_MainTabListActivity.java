/*
 * Shows the saved voice entries as a list and offers an edit screen and a media volume dialog.
 * reloadView runs on create and on every resume. The first time, it seeds the default shared
 * preferences from an asset plist, one JSON string per entry keyed by title, and then sets an
 * integer flag so seeding runs once. It then parses each String preference as an entry, turns it
 * into a list item and hands the list to an S02_MainAdapter.
 */
package kr.co.elvotra.voicebox;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kr.co.elvotra.parser.S05_DefaultDataModel;
import kr.co.elvotra.parser.S05_DefaultParsePlist;
import kr.co.elvotra.parser.S26_VoiceDataModel;

public class S01_MainTabListActivity extends ListActivity {

	S02_MainAdapter m_adapter;
	
	AudioManager audioManager;
	
	ArrayList<S26_VoiceDataModel> characterList;
	
	private static final String KEY_MY_PREFERENCE_NAME = "voiceBoxPrefernce";
	
	/**
	 * Preference key of the seeding flag; 0 or absent means the defaults still have to be written.
	 */
	public static final String appMainDataVersion = "appMainV5";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.y10_main_tab);
		
		reloadView();

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		reloadView();
	}
	
	/**
	 * Rebuilds the whole list from preferences on every call, so preference changes made elsewhere
	 * show up when this activity resumes.
	 */
	protected void reloadView() { 
		//캐릭터 기본 리스트 로드
		SharedPreferences preferences =PreferenceManager.getDefaultSharedPreferences(this);
		
		characterList = new ArrayList<S26_VoiceDataModel>();
		try{
			// Default entries are stored as JSON, keyed by title, so a repeated title keeps only
			// the last one. If reading or parsing throws, the list stays empty, the flag stays 0
			// and seeding is retried on the next reload.
			if(preferences.getInt(appMainDataVersion, 0) == 0){
				String plistString = readPlistFromAssets("default_data.plist");
				ArrayList<S05_DefaultDataModel> dataList = new S05_DefaultParsePlist().parsePlist(plistString);
				
				SharedPreferences.Editor data = preferences.edit();
				
				for(S05_DefaultDataModel model : dataList){
					String jsonData = new Gson().toJson(model);
					data.putString(model.getTitle(), jsonData);
				}
				data.commit();
				
				// The flag is written in a second commit, only after the commit of the entries has
				// returned.
				SharedPreferences.Editor data2 = preferences.edit();
				data2.putInt(appMainDataVersion, 1);
				data2.commit();
			}
			
			// getAll returns every key, including the integer seeding flag, so the instanceof
			// check below skips non-String values.
			Map<String,?> keys = preferences.getAll();
			Set<String> keySet = keys.keySet();
			
			for(String key : keySet) {
				Log.i("key || ","key = " + key + "data = " + keys.get(key));
				if(keys.get(key) instanceof String){
					try{
						// Only name_en, title and voice_mp3 are copied into the list model; an
						// entry that throws while parsing is dropped.
						S05_DefaultDataModel dataModel = new Gson().fromJson((String)keys.get(key), S05_DefaultDataModel.class) ;
						
						S26_VoiceDataModel mainDataModel = new S26_VoiceDataModel() ;
						mainDataModel.setCaracterName(dataModel.getName_en());
						mainDataModel.setTitle(dataModel.getTitle());
						mainDataModel.setVoice_mp3(dataModel.getVoice_mp3());
						
						characterList.add(mainDataModel);
					}catch(Exception E){
						
					}
					
				}
				
			}
			
		}catch(Exception e){
			
		}
		
		//편집버튼 클릭 이벤트
		Button btnEdit = findViewById(R.id.editButton);
		// The edit button is hidden while there is nothing to edit, for example when seeding
		// failed.
		if(characterList.size() > 0){
			btnEdit.setVisibility(View.VISIBLE);
		}else{
			btnEdit.setVisibility(View.INVISIBLE);
		}
		btnEdit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = new Intent(S01_MainTabListActivity.this, S03_MainTabListEditActivity.class);
				startActivity(intent);

			}
		});
		
		//볼륨조절 버튼
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		Button btnVolume = findViewById(R.id.volumeBtn);
		btnVolume.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// A fresh volume layout is inflated on each click, so every dialog gets its own
				// seek bar.
				LinearLayout linear = (LinearLayout) View.inflate(S01_MainTabListActivity.this, R.layout.volume, null);

				AlertDialog.Builder ab = new AlertDialog.Builder(S01_MainTabListActivity.this);
				ab.setTitle("미디어볼륨.");
				ab.setView(linear);
				ab.setPositiveButton("닫기", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});
				ab.show();

				// The seek bar runs from 0 to the music stream's maximum and starts at its current
				// volume; setProgress comes before the listener is attached, so it changes
				// nothing.
				SeekBar sb = linear.findViewById(R.id.seekbar);
				sb.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
				sb.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
				sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
					public void onStartTrackingTouch(SeekBar seekBar) {

					}
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// Each progress change sets the music stream volume directly, with flags
						// 0, so no system volume panel appears.
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
					}

				});
			}

		});
		// A new adapter over the freshly built list replaces the previous one on every reload.
		m_adapter = new S02_MainAdapter(S01_MainTabListActivity.this,R.layout.y11_main_row, characterList);
		setListAdapter(m_adapter);
		
	}
	
	/**
	 * Reads an asset into one string with line breaks dropped; a null or empty name returns an
	 * empty string without opening anything.
	 */
	private String readPlistFromAssets(String fName) {
		StringBuffer content = new StringBuffer();
		
		if (null != fName && !"".equals(fName)) {
			BufferedReader reader = null;
			
			try {
				reader = new BufferedReader(new InputStreamReader(getAssets().open(fName)));
				
				String str;
				while(null != (str = reader.readLine())) {
					content.append(str);
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			} finally {
				try {
					reader.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
		}
		
		return content.toString();
	}
}
