/*
 * Lists the key of each String-valued default preference as a main-list entry and deletes entries
 * from those preferences. reloadView rebuilds titles from getAll and installs a fresh adapter.
 * onCreate calls it once, and every delete calls it again after committing. Rows get their image
 * by reading the stored value back as JSON.
 */
package kr.co.elvotra.voicebox;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import kr.co.elvotra.parser.S05_DefaultDataModel;

/**
 * Edits the main list: the String preferences, each an entry saved under its title. A row's
 * button deletes that entry, allDeleteBtn deletes every entry (the int and boolean flags stay).
 */
public class S03_MainTabListEditActivity extends ListActivity {

	SharedPreferences preferences;

	/**
	 * Filled only by reloadView. The all-delete button removes exactly these keys, so non-String
	 * preferences are never touched.
	 */
	ArrayList<String> titles = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.y12_main_tab_edit);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.allDeleteBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor editor = preferences.edit();
				// Removes every listed key in one editor. With entries "받아라!" and "와!", both are
				// removed and the int version key stays.
				for (String title : titles) {
					editor.remove(title);
				}
				// commit has updated the preferences by the time it returns, so the reload below
				// sees the shorter list.
				editor.commit();
				reloadView();
			}
		});

		reloadView();
	}

	protected void reloadView() {
		// Cleared first because reloadView runs again after each delete and would otherwise list
		// titles twice.
		titles.clear();
		for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
			if (entry.getValue() instanceof String) {
				titles.add(entry.getKey());
			}
		}

		setListAdapter(new ArrayAdapter<String>(this, R.layout.y13_main_tab_edit_row, R.id.main_title, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				final String title = getItem(position);

				// As in the main list, the image is the drawable named by the entry's name_en, or none.
				ImageView image = v.findViewById(R.id.main_edit_img);
				// Reset first so that a recycled row never keeps the image of the entry it showed
				// before.
				image.setImageDrawable(null);
				try {
					// If Gson cannot read the value as an entry, or the lookup fails, the catch
					// below swallows the failure and the row stays without an image.
					S05_DefaultDataModel model = new Gson().fromJson(preferences.getString(title, null), S05_DefaultDataModel.class);
					int resID = getResources().getIdentifier(model.getName_en(), "drawable", getPackageName());
					if (resID > 0) {
						image.setImageResource(resID);
					}
				} catch (Exception e) {
				}

				v.findViewById(R.id.main_edit_btn).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// title is final and captured per row, so the button removes the key of
						// the row it was bound to, then rebuilds the list.
						preferences.edit().remove(title).commit();
						reloadView();
					}
				});
				return v;
			}
		});
	}
}
