/*
 * Supplies every on-screen text and one localized image in three languages, keyed by string IDs. A
 * static initializer fills a text table and an image table once, when the class loads. Each entry
 * holds three slots: English at index 0, Japanese at 1 and Korean at 2. get and iget read
 * _MainActivity.Language on every call to choose the slot. updateMenuTitles uses get to relabel
 * six navigation-drawer items, so calling it again after a language change refreshes them.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

import java.util.HashMap;

/**
 * All members are static, so every screen shares one copy of both tables.
 */
public class _l {
	private static final String TAG = _l.class.getSimpleName();
	/**
	 * Created by its field initializer, which runs before the static block below, so the puts
	 * there find a non-null map. Each value array must keep three elements in English, Japanese,
	 * Korean order, because get indexes it directly. A key put twice keeps only the later array:
	 * "i_alertsetting" ends up as "Alert setting" without the dots, because the Item Name put
	 * replaces the Buttons one.
	 */
	private static HashMap<String, String[]> Lang = new HashMap<String,String[]>();
	/**
	 * Unlike Lang, this is assigned inside the static block. It holds drawable resource IDs and
	 * uses the same three-slot order.
	 */
	private static HashMap<String,Integer[]> Img;


	static {
		// Buttons
		Lang.put("i_alertsetting", new String[] {"Alert setting ...","アラート設定 ...","경고값 설정..."});
		// The embedded "\n" breaks the message onto a second line wherever it is shown.
		Lang.put("p_opfailed", new String[] {"Operation failed, \nTry writing again","作業はNG、再度、保存" ,"실패  재시도"});
		Lang.put("p_opfailed_only", new String[] {"Operation failed","作業はNG" ,"작동 실패"});
		Lang.put("w_Decoupling", new String[] {"Decoupling","切り離し" ,"분리하기"});
		Lang.put("w_Decoupling_prog", new String[] {"Decoupling ...","切り離し ..." ,"분리하기 ..."});
		// Keys are matched exactly, including spaces and letter case, so a caller must pass
		// "w_Write Repeater" verbatim.
		Lang.put("w_Write Repeater", new String[] {"Write Repeater ...","リピーターに 保存する ...","중계기에 저장 ..."});
		Lang.put("w_Read", new String[] {"Read","読み取り","읽기"});
		Lang.put("w_Reading", new String[] {"Reading ...","読み取り ...","읽기 ..."});
		// All three slots hold the same English text, so the language setting does not change this
		// label.
		Lang.put("w_Change", new String[] {"change : ","change : " ,"change : "});
		Lang.put("w_Changing", new String[] {"Change ... ","変更 ... " ,"교체 ... "});
		
		Lang.put("w_WARNING", new String[] {"WARNING","警告","경고"});
		Lang.put("w_ERROR", new String[] {"ERROR","エラー","오류"});
		Lang.put("w_SYSTEMERROR", new String[] {"SYSTEM ERROR","エラー","시스템 오류"});
		
		Lang.put("w_Low Pressure Alert Setting Error", new String[] {"Low Pressure Alert Setting Error","低圧アラート設定エラー","저압경고값 설정 오류"});
		Lang.put("w_Low Pressure Alert Setting Out of Range", new String[] {"Low Pressure Alert Setting Out of Range","低圧アラート設定範囲外","저압경고값 한계 초과"});
		Lang.put("w_High Pressure Alert Setting Out of Range", new String[] {"High Pressure Alert Setting Out of Range","高圧アラート設定範囲外","고압경고값 설정 오류"});
		Lang.put("w_High Pressure Warning Out of Range", new String[] {"High Pressure Warning Out of Range","高圧警告範囲外","고압경고값 한계 초과"});
		Lang.put("w_High Temperature Alert Setting Out of Minimum Range", new String[] {"High Temperature Alert Setting Out of Minimum Range","高温度アラート設定最小値以下" ,"고온경고값 최저 한계 초과"});
		Lang.put("w_High Temperature Alert Setting Out of Maximum Range", new String[] {"High Temperature Alert Setting Out of Maximum Range","高温度アラート設定最大値以上" ,"고온경고값 최고 한계 초과"});
		// Only AXLE1 through AXLE9 exist. A key built for any other axle number has no entry and
		// makes get throw.
		Lang.put("w_AXLE1", new String[] {"AXLE 1", "1 軸","1축"});
		Lang.put("w_AXLE2", new String[] {"AXLE 2", "2 軸","2축"});
		Lang.put("w_AXLE3", new String[] {"AXLE 3", "3 軸","3축"});
		Lang.put("w_AXLE4", new String[] {"AXLE 4", "4 軸","4축"});
		Lang.put("w_AXLE5", new String[] {"AXLE 5", "5 軸","5축"});
		Lang.put("w_AXLE6", new String[] {"AXLE 6", "6 軸","6축"});
		Lang.put("w_AXLE7", new String[] {"AXLE 7", "7 軸","7축"});
		Lang.put("w_AXLE8", new String[] {"AXLE 8", "8 軸","8축"});
		Lang.put("w_AXLE9", new String[] {"AXLE 9", "9 軸","9축"});

		
		// Item Name
		Lang.put("i_alertsetting", new String[] {"Alert setting","アラート設定" ,"경고값 설정"});
		Lang.put("i_coupling", new String[] {"Coupling","連結する" ,"연결하기"});
		Lang.put("i_data", new String[] {"DATA","データ" ,"데이터"});
		Lang.put("i_dot", new String[] {"DOT","DOT" ,"DOT"});
		Lang.put("i_lno", new String[] {"Location No","位置" ,"위치"});
		Lang.put("i_mycar", new String[] {"MY CAR","マイカー" ,"내차 정보"});
		Lang.put("i_scanning", new String[] {"Scanning ...","スキャニング ...","스캐닝 ..."});
		Lang.put("i_start", new String[] {"Start ...","開始 ..." ,"시작 ..."});
		Lang.put("i_readchg", new String[] {"Read & change","読み取り及び切替","읽기 및 교체"});
		Lang.put("i_readwolno", new String[] {"Read w/o L-NO","強制読み取り" ,"강제 읽기"});
		Lang.put("i_readpham", new String[] {"Read OBU","OBUを読み取る","OBU 읽기"});
		Lang.put("i_readrep", new String[] {"Read Repeater","中継器を読み取る","중계기 읽기"});
		Lang.put("i_targetpressue", new String[] {"Target pressure","規定空気圧" ,"규정공기압"});
		Lang.put("i_tlcid", new String[] {"TLC & ID","TLC & 固有番号","TLC & 고유번호"});
		Lang.put("i_tool", new String[] {"TOOLS","ツール" ,"도구"});
		Lang.put("i_tpms", new String[] {"TPMS","TPMS" ,"TPMS"});
		Lang.put("i_tpsinfo", new String[] {"TPS INFO","ﾀｲﾔｾﾝｻｰ情報" ,"타이어 센서 정보"});
		Lang.put("i_tpssetting", new String[] {"TPS SETTING","ﾀｲﾔｾﾝｻｰ設定" ,"타이어 센서 설정"});
		Lang.put("i_deviceinfo", new String[] {"DEVICE INFO","デバイス情報" ,"기기 정보"});
		Lang.put("i_trailer", new String[] {"Trailer","トレーラー","트레일러"});
		Lang.put("i_warning", new String[] {"WARNING","警告" ,"경고"});
		// The Japanese slot repeats the English text; only Korean is translated.
		Lang.put("i_offroad", new String[] {"Currently Configured Vehicle Type Not supported  ON/OFF Road Function",
				"Currently Configured Vehicle Type Not supported  ON/OFF Road Function","비포장 도로 모드를 지원하지 않는 차량입니다"});

		Lang.put("m_success", new String[] {"Success!","成功!" ,"성공!"});
		Lang.put("m_fail", new String[] {"Fail!","失敗!" ,"실패!"});
		Lang.put("m_home", new String[] {"Use Menu Button for Rescreen","Use Menu Button for Rescreen","화면 복귀를 위해 메뉴버튼 사용"});
		Lang.put("m_title", new String[] {"TP2 Trucker","TP2 Trucker","TP2 Trucker"});
		Lang.put("m_sysErr", new String[] {"System Error","システムエラー","시스템 에러"});
		Lang.put("m_presErr", new String[] {"Pressure Error","圧力エラー","압력 에러"});
		Lang.put("m_tempErr", new String[] {"Temperature Error","温度エラー","온도 에러"});

		// Popup
		Lang.put("p_monilowbat", new String[] {"Monitor Battery Low connect charger","バッテリーが不足しています。電源を接続してください","밧데리가 부족합니다. 전원을 연결하세요"});
		Lang.put("p_notselectedlno", new String[] {"Not Selected Lno","Not Selected Lno","위치선택 안함"});
		// Each slot embeds a newline plus tab, and escaped quotes around the word for decouple, in
		// that slot's language.
		Lang.put("p_norespt1", new String[] {"No Response From Trailer-1. Decouple  Trailer-1,\n\tif it is not connected","トレーラー1からの応答がありません。接続されていない場合、\n\tトレーラー1を\"分離\"に設定してください","트레일러1로 부터 응답이 없습니다. 연결되어 있지 않다면, \n\t트레일러1을 \"분리\"로 설정 해 주세요"});
		Lang.put("p_norespt2", new String[] {"No Response From Trailer-2. Decouple  Trailer-2,\n\tif it is not connected","トレーラー2からの応答がありません。接続されていない場合、\n\tトレーラー2を\"分離\"に設定してください","트레일러2로 부터 응답이 없습니다. 연결되어 있지 않다면, \n\t트레일러2을 \"분리\"로 설정 해 주세요"});
		Lang.put("p_reptlowbat", new String[] {"Repeater Battery Low Turn ON Tail Lamp","リピータのバッテリーが不足しています。テールライトをオンにしてください","중계기의 밧데리가 부족 합니다. 미등을 켜세요"});
		Lang.put("p_sameids", new String[] {"same IDs","same IDs" ,"same IDs"});
		Lang.put("p_sensor", new String[] {"Sensor ","ｾﾝｻｰ","센서"});
		Lang.put("p_suspend", new String[] {"Suspend ","サスペンデッド","중지"});
		// These suspend prompts carry English in every slot, so Japanese and Korean users see
		// English.
		Lang.put("p_suspendlowbatt", new String[] {" Monitor AM Batt Low,  connect charger "," Monitor AM Batt Low,  connect charger"," Monitor AM Batt Low,  connect charger"});
		Lang.put("p_suspendgoto", new String[] {" Monitor going to SUSPEND Mode "," Monitor going to SUSPEND Mode"," Monitor going to SUSPEND Mode"});
		Lang.put("p_suspendcount1", new String[] {" External Power Supply :OFF "," External Power Supply :OFF"," External Power Supply :OFF"});
		Lang.put("p_suspendcount2", new String[] {" Do you want to go Suspend immediately? "," Do you want to go Suspend immediately?"," Do you want to go Suspend immediately?"});
		Lang.put("p_suspendcount3", new String[] {" Count Down 20~0 "," Count Down 20~0"," Count Down 20~0"});
		Lang.put("p_warning", new String[] {"WARNING","警告","경고"});
		Lang.put("p_wrongselection", new String[] {"Wrong Selection","Wrong Selection","Wrong Selection"});
		Lang.put("p_failed", new String[] {"Failed","失敗","실패"});
		Lang.put("p_failedagain", new String[] {"Failed, wrong again","失敗","실패"});
		
		// Warning
		Lang.put("w_auto", new String[] {"Auto","自動" ,"자동"});
		Lang.put("w_auto_prog", new String[] {"Auto Coupling ... ","自動 連結する ... " ,"자동 연결하기 ... "});
		Lang.put("w_coupling", new String[] {"Coupling","連結する" ,"연결하기"});
		Lang.put("w_coupling_prog", new String[] {"Coupling ... ","連結する ... " ,"연결하기 ... "});
		Lang.put("w_done", new String[] {"Done","完了" ,"완료"});
		Lang.put("w_failed", new String[] {"Failed","失敗" ,"실패"});
		Lang.put("w_go", new String[] {"Go","進む" ,"진행"});
		Lang.put("w_next", new String[] {"Next","次へ" ,"다음"});
		Lang.put("w_manual", new String[] {"Manual","手動" ,"수동"});
		Lang.put("w_autoCouplingNotPossible", new String[] {"Auto coupling not possible, Try manual coupling","自動連結不可、手動での連結を再試行","자동 연결 실패,  수동 연결 시도"});
		Lang.put("w_OBU_Mount Position", new String[] {"Make sure OBU is at actual mount position","オンボードユニットが実際の取付位置か確認してください","차내 수신기를 설치 위치에 장착하세요"});
		Lang.put("w_Failed in read repeater", new String[] {"Failed in read repeater","リピーター読み取りＮＧ","중계기 정보 읽기 실패"});
		// The key "w_Failed" is put again a few lines below, and that later put replaces this
		// array. get("w_Failed") therefore returns "Failed", not this text.
		Lang.put("w_Failed", new String[] {"Failed, Writing again","ＮＧ、再度保存","실패, 재 입력"});
		Lang.put("w_No RF signal", new String[] {"No RF signal","無線信号無し" ,"무선 신호 없음"});
		Lang.put("w_Failed in read without L-NO", new String[] {"Failed in read without L-NO","取付位置 No. 無しの読み取り ＮＧ","강제 읽기 실패"});
		Lang.put("w_Failed", new String[] {"Failed","ＮＧ" ,"실패"});
		Lang.put("w_OBU going to SUSPEND mode in 5 Seconds", new String[] {"OBU going to SUSPEND mode in 5 seconds","OBU 5秒以内にサスペンドモードへ","5초뒤 배터리 전원이 꺼집니다"});
		Lang.put("w_Trailer1 No Response", new String[] {"No response from Trailer-1. decouple trailer-1, if it is not connected","トレーラ 1から応答無し。 接続されていなければ、トレーラ 1切り離されている","트레일러1번 신호 미수신"});
		Lang.put("w_Trailer2 No Response", new String[] {"No response from Trailer-2. decouple trailer-2, if it is not connected","トレーラ 2から応答無し。 接続されていなければ、トレーラ 2切り離されている","트레일러2번 신호 미수신"});
		Lang.put("w_Repeater battery low", new String[] {"Repeater battery low, Turn on tail lamp","リピーターバッテリー不足。 トレーラーライトを点灯","트레일러 배터리 방전, 미등을 켜세요"});

		// Images
		Img = new HashMap<String,Integer[]>();
		// The empty-string key maps every language to the same w_empty drawable. iget("")
		// therefore returns one resource whatever the language.
		Img.put("", new Integer[] {R.drawable.w_empty, R.drawable.w_empty, R.drawable.w_empty});
		// The three drawables differ per language. For example, with Language "2", iget("w_go")
		// returns R.drawable.w_go_k.
		Img.put("w_go", new Integer[] {R.drawable.w_go, R.drawable.w_go_j, R.drawable.w_go_k});
	}

	/**
	 * Returns the text for msg in the current language. It chooses the slot from
	 * _MainActivity.Language and logs the key with the chosen index.
	 */
	public static String get(String msg){
		int idx;
		// A switch on a String throws NullPointerException if Language is null. Any other value,
		// such as "3" or "", falls back to index 0, which is English.
		switch (_MainActivity.Language){
			case "0":idx=0;break;
			case "1":idx=1;break;
			case "2":idx=2;break;
			default:idx=0;break;
		}
		Utils.iLog(TAG, "get", 9, msg+"["+idx+"]");
		// Lang.get returns null for an unknown key, so the array index throws
		// NullPointerException. Example: Language "1" and msg "w_go" give idx 1, and the method
		// returns "進む".
		return Lang.get(msg)[idx];
	}
	/**
	 * Works like get but reads the image table and returns a drawable resource ID. Its log line
	 * reuses the label "get".
	 */
	public static int iget(String msg){
		int idx;
		switch (_MainActivity.Language){
			case "0":idx=0;break;
			case "1":idx=1;break;
			case "2":idx=2;break;
			default:idx=0;break;
		}
		Utils.iLog(TAG, "get", 9, msg+"["+idx+"]");
		// Only "" and "w_go" are keys here. Any other msg yields null from the map, and the
		// indexing throws.
		return Img.get(msg)[idx];
	}
	/**
	 * The menu must already contain all six navigation item IDs. findItem returns null for an
	 * absent ID, and the following setTitle would then throw.
	 */
	public static void updateMenuTitles(Menu menu){
		// Titles are fetched through get, so each one follows the language in effect at the moment
		// of the call. For example, with Language "2" the first item reads "내차 정보".
		MenuItem it=menu.findItem(R.id.nav_camera);
		String cs=_l.get("i_mycar");
		Utils.iLog(TAG,"updateMenuTitles",1,cs);
		it.setTitle(cs);
		it=menu.findItem(R.id.nav_gallery);
		cs=_l.get("i_tpsinfo");
		it.setTitle(cs);
		it=menu.findItem(R.id.nav_slideshow);
		cs=_l.get("i_data");
		it.setTitle(cs);
		it=menu.findItem(R.id.nav_manage);
		cs=_l.get("i_tool");
		it.setTitle(cs);
		it=menu.findItem(R.id.nav_share);
		cs=_l.get("i_tpssetting");
		it.setTitle(cs);
		it=menu.findItem(R.id.nav_send);
		cs=_l.get("i_deviceinfo");
		it.setTitle(cs);

	}
	public static void init_Car(Context mCtx){

	}

	public static void init(){

	}
}
