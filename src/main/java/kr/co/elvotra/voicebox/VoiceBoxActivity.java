/*
 * Hosts the app's four tabs and launches the splash screen at startup. Each tab is backed by an
 * activity or activity group started from its intent. The second tab is made current, and each tab
 * then gets its own background drawable. The tab change listener only logs the selected id.
 */
package kr.co.elvotra.voicebox;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

/**
 * 사이퍼즈 Main page
 *
 */
public class VoiceBoxActivity extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        
        //----------- 스플래쉬 ----------------
        Intent splashIntent = new Intent(this, S00_SplashActivity.class);
        // Started before super.onCreate and before the tabs are built, as a separate activity over
        // this one.
        startActivity(splashIntent);
        //--------------------------------------------------------------------------
        
        super.onCreate(savedInstanceState);
        // TabActivity's getTabHost needs this layout to contain the standard tab host.
        setContentView(R.layout.main);

        // Set tab menu
        TabHost tabHost = getTabHost();

        // 메뉴 01 : 기본 Tab // 메인 탭
        tabHost.addTab(tabHost.newTabSpec("Tab1").setIndicator("", getResources().getDrawable(R.drawable.tab_0_bg)).setContent(
                new Intent(this, S01_MainTabListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));

        // 메뉴 02 : 캐릭터명 Tab Group
        tabHost.addTab(tabHost.newTabSpec("Tab2").setIndicator("", getResources().getDrawable(R.drawable.tab_0_bg)).setContent(
                new Intent(this, G02_CharacterGroup.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));

        // 메뉴 03 : Thema Tab Group
        tabHost.addTab(tabHost.newTabSpec("Tab3").setIndicator("", getResources().getDrawable(R.drawable.tab_0_bg)).setContent(
                new Intent(this, G03_ThemaGroup.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));

        // 메뉴 04 : 가나다 순  Tab
        tabHost.addTab(tabHost.newTabSpec("Tab4").setIndicator("", getResources().getDrawable(R.drawable.tab_0_bg)).setContent(
                new Intent(this, S40_SortTabListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));

        
        // Set current tab
        tabHost.setCurrentTab(1);

        // Override the tab backgrounds
        tabHost.getTabWidget().getChildAt(0).setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_1_bg));
        // Child indexes follow the order tabs were added, so index 1 is Tab2, the tab made current
        // by setCurrentTab(1) above. Each tab gets its own background while all share the tab_0_bg
        // indicator icon.
        tabHost.getTabWidget().getChildAt(1).setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_2_bg));
        tabHost.getTabWidget().getChildAt(2).setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_3_bg));
        tabHost.getTabWidget().getChildAt(3).setBackgroundDrawable(getResources().getDrawable(R.drawable.tab_4_bg));

        // Tab strip line disable
        tabHost.getTabWidget().setStripEnabled(false);

        // Add Listner
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {

                // The ids are the newTabSpec tags. Every branch only logs, and TabHost itself
                // performs the switch.
                if (tabId.equals("Tab1")) {
                    Log.i("tabId===", tabId);
                } else if (tabId.equals("Tab2")) {
                    Log.i("tabId===", tabId);                    
                } else if (tabId.equals("Tab3")) {
                    Log.i("tabId===", tabId);                
                } else if (tabId.equals("Tab4")) {
                    Log.i("tabId===", tabId);                
                }
            }
        });

    }
}
