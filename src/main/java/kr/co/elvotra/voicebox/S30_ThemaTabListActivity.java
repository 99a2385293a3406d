/*
 * Shows a grid of twelve theme buttons. When one is tapped, it maps the button's view id to a
 * theme key and a display title, then opens S24_CharacterVoiceListActivity inside the
 * G03_ThemaGroup container rather than as a separate screen. onCreate wires every button to the
 * activity itself, so onClick is the single dispatch point. The key, the title and a fixed "where"
 * tag travel to the list as intent extras. The back key is captured to ask for confirmation before
 * the activity finishes.
 */
package kr.co.elvotra.voicebox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class S30_ThemaTabListActivity extends Activity implements View.OnClickListener {
    /**
     * Theme keys sent to the voice list as the voiceName extra. Each one pairs with exactly one
     * themaBtn id in onClick.
     */
    private static final String TH01_SHOW = "th01_show";
    private static final String TH02_DANGER = "th02_danger";
    private static final String TH03_ATTACK = "th03_attack";
    private static final String TH04_SUFFER = "th04_suffer";
    private static final String TH05_DRINKING = "th05_drinking";
    private static final String TH06_ITEM = "th06_item";
    private static final String TH07_EXCLAMATION = "th07_exclamation";
    private static final String TH08_THANK = "th08_thank";
    private static final String TH09_HELP = "th09_help";
    private static final String TH10_PROVOKE = "th10_provoke";
    private static final String TH11_COMMAND = "th11_command";
    private static final String TH12_USEFUL = "th12_useful";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y30_thema_tab);
        
        // Every id must exist in y30_thema_tab, because each result is used below without a null
        // check.
        Button themaBtn01 = findViewById(R.id.themaBtn01);
        Button themaBtn02 = findViewById(R.id.themaBtn02);
        Button themaBtn03 = findViewById(R.id.themaBtn03);
        Button themaBtn04 = findViewById(R.id.themaBtn04);
        Button themaBtn05 = findViewById(R.id.themaBtn05);
        Button themaBtn06 = findViewById(R.id.themaBtn06);
        Button themaBtn07 = findViewById(R.id.themaBtn07);
        Button themaBtn08 = findViewById(R.id.themaBtn08);
        Button themaBtn09 = findViewById(R.id.themaBtn09);
        Button themaBtn10 = findViewById(R.id.themaBtn10);
        Button themaBtn11 = findViewById(R.id.themaBtn11);
        Button themaBtn12 = findViewById(R.id.themaBtn12);

        themaBtn01.setOnClickListener(this);
        themaBtn02.setOnClickListener(this);
        themaBtn03.setOnClickListener(this);
        themaBtn04.setOnClickListener(this);
        themaBtn05.setOnClickListener(this);
        themaBtn06.setOnClickListener(this);
        themaBtn07.setOnClickListener(this);
        themaBtn08.setOnClickListener(this);
        themaBtn09.setOnClickListener(this);
        themaBtn10.setOnClickListener(this);
        themaBtn11.setOnClickListener(this);
        themaBtn12.setOnClickListener(this);
    }

   
    @Override
    public void onClick(View v) {
        // These defaults survive only when the clicked view's id matches none of the twelve cases.
        // The title then equals the themaBtn07 title, but the key is "exclamation" without the
        // th07_ prefix.
        String voiceClassName = "exclamation";  //항상 서브 플리스트 []값 뒤에 붙는 이름.  키값이라 생각(...)          
        String titleName = "감탄사";    //텍스트뷰에 들어갈 타이틀 이름.
        
        switch (v.getId()) {
        case R.id.themaBtn01:
            voiceClassName = TH01_SHOW;
            titleName = "등장/퇴장시";
            break;
        case R.id.themaBtn02:
            voiceClassName = TH02_DANGER;
            titleName = "위기에서";
            break;
        case R.id.themaBtn03:
            voiceClassName = TH03_ATTACK;
            titleName = "공격했을때";
            break;
        case R.id.themaBtn04:
            voiceClassName = TH04_SUFFER;
            titleName = "당했을때";
            break;
        case R.id.themaBtn05:
            voiceClassName = TH05_DRINKING;
            titleName = "음료 마실 때";
            break;
        case R.id.themaBtn06:
            voiceClassName = TH06_ITEM;
            titleName = "아이템 장착시";
            break;
        case R.id.themaBtn07:
            voiceClassName = TH07_EXCLAMATION;
            titleName = "감탄사";
            break;
        case R.id.themaBtn08:
            voiceClassName = TH08_THANK;
            titleName = "고마울때";
            break;
        case R.id.themaBtn09:
            voiceClassName = TH09_HELP;
            titleName = "도움을 청할 때";
            break;
        case R.id.themaBtn10:
            voiceClassName = TH10_PROVOKE;
            titleName = "도발할 때";
            break;
        case R.id.themaBtn11:
            voiceClassName = TH11_COMMAND;
            titleName = "사이퍼즈 명령어";
            break;
        case R.id.themaBtn12:
            voiceClassName = TH12_USEFUL;
            titleName = "유용한 문장들";
            break;
        }


        // For example, tapping themaBtn03 sends voiceName th03_attack with its matching title. The
        // where extra is this class name whichever button was tapped.
        Intent intent = new Intent(this, S24_CharacterVoiceListActivity.class);
        intent.putExtra("voiceName", voiceClassName);
        intent.putExtra("titleName", titleName);
        intent.putExtra("where", "S30_ThemaTabListActivity");

        
        //main group하위 activity를 교체.
        View view = G03_ThemaGroup.group.getLocalActivityManager().startActivity("S24_CharacterVoiceListActivity", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
        // The decor view from the previous line becomes the group's visible content. That view
        // comes from starting the list under one fixed id for all twelve themes. Because group is
        // a static reference, it must already be set before any button here is tapped.
        G03_ThemaGroup.group.replaceView(view);
        
    }
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs every key code, not only the back key.
        Log.d("exit", "keyCode:" + keyCode);
        
        //  백키 눌렀을 시 종료 확인 event
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {
            // The dialog is not cancelable, so only its two buttons close it. Yes finishes this
            // activity, and No has a null listener and only dismisses.
            new AlertDialog.Builder(this)
                .setTitle("사이퍼즈 \n 보이스 박스")
                .setMessage("종료 하시겠습니까?")
                .setIcon(R.drawable.icon)
                .setCancelable(false)
                .setPositiveButton("예",new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        S30_ThemaTabListActivity.this.finish();
                    };
                })
                .setNegativeButton("아니요",null)
                .show();
            
        }
        
        // Returns true for every key, so no key press reaches the default Activity handling,
        // including the default back behaviour.
        return true;
    }
    
    
}
