/*
 * Builds the characters tab's first list from all.plist by keeping the first appearance of each
 * charater_name, then shows one row per name. A tap passes the chosen name to the voice list,
 * which the character group starts in place of this screen.
 */
package kr.co.elvotra.voicebox;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import kr.co.elvotra.parser.S42_SortDataModel;
import kr.co.elvotra.parser.S43_SortParsePlist;

/**
 * First screen of the characters tab: every character of all.plist once, in file order, with its
 * image. A tap shows that character's voices inside the tab.
 */
public class S20_CharacterSelectActivity extends ListActivity {

	ArrayList<String> characterNames = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.y20_character_select);

		String plist = S40_SortTabListActivity.readPlistFromAssets(this, "all.plist");
		for (S42_SortDataModel model : new S43_SortParsePlist().parsePlist(plist)) {
			// Keeps the first appearance only. For voices of ellie, tara, ellie the list becomes
			// ellie, tara.
			if (!characterNames.contains(model.getCharater_name())) {
				characterNames.add(model.getCharater_name());
			}
		}

		setListAdapter(new ArrayAdapter<String>(this, R.layout.y22_charater_row, R.id.charater_title, characterNames) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				// The character name is also the drawable's name.
				int resID = getResources().getIdentifier(getItem(position), "drawable", getPackageName());
				// getIdentifier returns 0 when no drawable has that name, so only a positive id is
				// set.
				if (resID > 0) {
					((ImageView) v.findViewById(R.id.charater_img)).setImageResource(resID);
				}
				return v;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String name = characterNames.get(position);
		Intent intent = new Intent(this, S24_CharacterVoiceListActivity.class);
		// The same name is both the filter the voice list matches and its heading.
		intent.putExtra("voiceName", name);
		intent.putExtra("titleName", name);
		// The voice list reads where to pick which group goes back. Any value but the themes
		// screen uses the character group.
		intent.putExtra("where", "S20_CharacterSelectActivity");
		// Started through the group rather than startActivity so that the list appears inside this
		// tab. The group's CLEAR_TOP start replaces any voice list already running under this id.
		G02_CharacterGroup.group.startChild("S24_CharacterVoiceListActivity", intent);
	}
}
