/*
 * Binds each voice entry to a row that shows its title and a drawable looked up by the character
 * name, and plays the entry when the row is tapped. A row is inflated only when no recycled view
 * is passed in, and each call binds the title, image and click listener again. A tap starts a
 * SoundManagerAsynckTask with the activity, the entry and an empty callback.
 */
package kr.co.elvotra.voicebox;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.elvotra.parser.S26_VoiceDataModel;
import kr.co.elvotra.voicebox.util.Callback;
import kr.co.elvotra.voicebox.util.SoundManagerAsynckTask;

public class S02_MainAdapter extends ArrayAdapter<S26_VoiceDataModel> {

	/**
	 * The same list object is passed to super, so the adapter and the activity share it.
	 */
	ArrayList<S26_VoiceDataModel> items ;
	Activity activity ;
	SharedPreferences.Editor data;
	SharedPreferences prefs;
	
	private static final String KEY_MY_PREFERENCE_NAME = "voiceBoxPrefernce";

	public S02_MainAdapter(Activity a,int textViewResourceId, ArrayList<S26_VoiceDataModel> objects)  {
		super(a, textViewResourceId, objects);
	
		this.items = objects ;
		activity = a;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		data = prefs.edit();
	} 

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView ;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
		
			v = vi.inflate(R.layout.y11_main_row, null) ;
		}
		
		
	
		// Any exception while binding is swallowed, and the view is returned as far as it was
		// bound.
		try{
				
				final S26_VoiceDataModel voiceDataModel = items.get(position) ;
	
				if(voiceDataModel != null) {
					
					TextView title_info = v.findViewById(R.id.main_title) ;
					if(title_info != null) {
						title_info.setSingleLine(true);
						title_info.setText(voiceDataModel.getTitle());
					}
								
					//미디어이미지
	        		String fileName = voiceDataModel.getCaracterName();
	        		// The drawable is looked up by the character name. When there is no name or
	        		// nothing matches, resID is 0 and the row shows no picture, not a recycled row's
	        		// earlier one.
	        		ImageView image = v.findViewById(R.id.main_img);
	        		image.setImageDrawable(null);
	        		int resID = fileName == null ? 0 : activity.getResources().getIdentifier(fileName, "drawable", activity.getPackageName());
	        		if(resID > 0){
	        			image.setImageResource(resID);
	        		}
				}
				
				
				// The listener is replaced on each bind, so a recycled row plays the entry it now
				// shows, captured through the final local.
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						new SoundManagerAsynckTask(activity, voiceDataModel, null, new Callback() {
							@Override
							public void callback(HashMap<String, Object> param) {

							}
						}).execute();
						
					}

				});
				
		}catch (Exception e) { 
		}

		return v; 
		
	}

}
