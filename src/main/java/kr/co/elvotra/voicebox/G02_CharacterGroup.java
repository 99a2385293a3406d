package kr.co.elvotra.voicebox;

import android.content.Intent;
import android.os.Bundle;

/**
 * Characters tab: the character list, then one character's voices, inside the tab.
 */
public class G02_CharacterGroup extends TabGroupActivity {

	public static G02_CharacterGroup group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;
		startChild("S20_CharacterSelectActivity", new Intent(this, S20_CharacterSelectActivity.class));
	}
}
