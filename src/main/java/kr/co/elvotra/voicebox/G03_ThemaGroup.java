package kr.co.elvotra.voicebox;

import android.content.Intent;
import android.os.Bundle;

/**
 * Themes tab: the twelve theme buttons, then one theme's voices, inside the tab.
 */
public class G03_ThemaGroup extends TabGroupActivity {

	public static G03_ThemaGroup group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;
		startChild("S30_ThemaTabListActivity", new Intent(this, S30_ThemaTabListActivity.class));
	}
}
