package kr.co.elvotra.voicebox;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.elvotra.parser.S42_SortDataModel;
import kr.co.elvotra.parser.S43_SortParsePlist;

/**
 * Voices of one character or one theme, shown inside the group that started it. Extras: voiceName
 * (a character name or theme key), titleName and where (the screen that started it).
 */
public class S24_CharacterVoiceListActivity extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.y21_character_view);

		TextView characterTitle = findViewById(R.id.characterTitle);
		characterTitle.setText(getIntent().getStringExtra("titleName"));

		findViewById(R.id.btn_character_back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goBack();
			}
		});

		String voiceName = getIntent().getStringExtra("voiceName");
		ArrayList<S42_SortDataModel> voiceItems = new ArrayList<S42_SortDataModel>();
		String plist = S40_SortTabListActivity.readPlistFromAssets(this, "all.plist");
		for (S42_SortDataModel model : new S43_SortParsePlist().parsePlist(plist)) {
			if (voiceName.equals(model.getCharater_name()) || voiceName.equals(model.getThema())) {
				voiceItems.add(model);
			}
		}
		setListAdapter(new S41_SortAdapter(this, R.layout.y23_voice_row, voiceItems));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Shows the previous screen of the group that started this one. */
	private void goBack() {
		if ("S30_ThemaTabListActivity".equals(getIntent().getStringExtra("where"))) {
			G03_ThemaGroup.group.back();
		} else {
			G02_CharacterGroup.group.back();
		}
	}
}
