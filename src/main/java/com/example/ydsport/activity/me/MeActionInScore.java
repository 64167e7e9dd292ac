/*
 * Lets a user enter scores for up to three games between a home and an away side named in the
 * launching intent, and submits them. initView gives each of the six qiqu buttons a click listener
 * built with this activity, reads the schedule id, both names and an optional earlier score string
 * from the extras, and fills the score fields from that string. Tapping the confirm view turns the
 * six fields into one score string, a status code and a winner code. It then picks one of two
 * server endpoints from the global matchType and hands the URL to SubmitScoreTask on a new thread.
 * The handler field is built with this activity.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.StringUtils2;

import java.net.URLEncoder;

public class MeActionInScore extends YDBaseActivity implements
		View.OnClickListener {
	TextView nameView, sureButton;
	EditText firstLeftScore;
	EditText firstRightScore;
	EditText secondLeftScore;
	EditText secondRightScore;
	EditText thirdLeftScore;
	EditText thirdRightScore;
	TextView qiquButton1, qiquButton2, qiquButton3,qiquButton4,qiquButton5,qiquButton6;
	private LinearLayout lll1, lll2, lll3;
	/**
	 * Games won by each side. A game counts only when neither of its fields holds the 弃权 marker,
	 * and a game with equal scores adds to awayWins because the comparison is strict.
	 */
	int homeWins, awayWins;
	private String homeName, awayName,scoreString="";
	/**
	 * statusId ends up as the code of the last game read: 3 when only the left field holds 弃权, 4
	 * when only the right does, 5 when both do, and 99 for a plain score. whichWin starts at 1 and
	 * becomes 0 when the game counts are level.
	 */
	private int whichWin =1,statusId,scheduleId;//=1表示主胜，2表示客胜
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inscore);
		initView();
	}

	Handler handler = new ScoreResultHandler(this);

	public void initView() {
		lll1 = (LinearLayout) findViewById(R.id.lll1);
		lll2 = (LinearLayout) findViewById(R.id.lll2);
		lll3 = (LinearLayout) findViewById(R.id.lll3);

		qiquButton1 = (TextView) findViewById(R.id.qiqu1);
		qiquButton2 = (TextView) findViewById(R.id.qiqu2);
		qiquButton3 = (TextView) findViewById(R.id.qiqu3);
		qiquButton4 = (TextView) findViewById(R.id.qiqu4);
		qiquButton5 = (TextView) findViewById(R.id.qiqu5);
		qiquButton6 = (TextView) findViewById(R.id.qiqu6);
		
		nameView = (TextView) findViewById(R.id.tv_name);
		firstLeftScore = (EditText) findViewById(R.id.et_first_left);
		secondLeftScore = (EditText) findViewById(R.id.et_second_left);
		secondRightScore = (EditText) findViewById(R.id.et_second_right);
		firstRightScore = (EditText) findViewById(R.id.et_first_right);
		thirdLeftScore = (EditText) findViewById(R.id.et_third_left);
		thirdRightScore = (EditText) findViewById(R.id.et_third_right);
		qiquButton1.setOnClickListener(new ScoreInputToggleFirst(this));
		qiquButton4.setOnClickListener(new ScoreInputToggleSecond(this));
		qiquButton2.setOnClickListener(new ScoreInputToggleThird(this));
		qiquButton5.setOnClickListener(new ScoreInputToggleFourth(this));
		qiquButton3.setOnClickListener(new ScoreInputToggleFifth(this));
		qiquButton6.setOnClickListener(new AbandonToggleListener(this));
		sureButton = (TextView) findViewById(R.id.tv_sure);
		sureButton.setOnClickListener(this);
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null)
		{
			scheduleId = bundle.getInt("id");
			homeName = bundle.getString("HomeCombineName");
			awayName = bundle.getString("AwayCombineName");
			// A 轮空 side makes the other side the winner here, and the check before submitting then
			// skips the game-count recount, so this value is sent as it stands. If both names are
			// 轮空, the away check runs second and whichWin ends at 1.
			if(homeName.equals("轮空"))
			{
				whichWin =2;
			}
			if(awayName.equals("轮空"))
			{
				whichWin =1;
			}
			scoreString = bundle.getString("str");
		}
		// The earlier string separates games with "/" and writes each game as left:right, so
		// "11:7/9:11" fills the first two rows with 11 and 7, then 9 and 11. Only 1 to 3 parts are
		// handled; with more parts every field stays empty, and a part with no ":" throws
		// ArrayIndexOutOfBoundsException.
		if(!scoreString.equals("")){
			String [] score = scoreString.split("/");
			if(score.length==1)
			{
				String [] t1score = score[0].split(":");
				firstLeftScore.setText(t1score[0]);
				firstRightScore.setText(t1score[1]);
			}
			else if(score.length==2)
			{
				String [] t1score = score[0].split(":");
				firstLeftScore.setText(t1score[0]);
				firstRightScore.setText(t1score[1]);
				String [] t2score = score[1].split(":");
				secondLeftScore.setText(t2score[0]);
				secondRightScore.setText(t2score[1]);
			}
			else if(score.length==3)
			{
				String [] t1score = score[0].split(":");
				firstLeftScore.setText(t1score[0]);
				firstRightScore.setText(t1score[1]);
				String [] t2score = score[1].split(":");
				secondLeftScore.setText(t2score[0]);
				secondRightScore.setText(t2score[1]);
				String [] t3score = score[2].split(":");
				thirdLeftScore.setText(t3score[0]);
				thirdRightScore.setText(t3score[1]);
			}		
		}
		nameView.setText(homeName + " VS " + awayName);

	}

	/**
	 * Runs the request off the UI thread; the task gets this activity and the full URL.
	 */
	public void requestUrl(String url) {
		new Thread(new SubmitScoreTask (MeActionInScore.this,url)).start();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_sure:
			// Disabled at once so that a second tap cannot start another submission of the same
			// entry.
			sureButton.setClickable(false);
			String str ="";
			// Each game goes through the same ladder. With both fields filled, 弃权 on the left only
			// gives "|3" and winner 2, on the right only "|4" and winner 1, on both "|5", and on
			// neither a "left:right|99" entry that also counts a game win. A field holding the
			// marker contributes only its text before the first "-", so "X-Y" becomes "X". Text
			// that is not numeric and lacks the marker makes Integer.parseInt throw
			// NumberFormatException.
			if(!firstLeftScore.getText().toString().equals("")&&!firstRightScore.getText().toString().equals(""))
			{
				if(firstLeftScore.getText().toString().contains("弃权")&&!firstRightScore.getText().toString().contains("弃权"))
				{
					str = firstLeftScore.getText().toString().split("-")[0]+":"+firstRightScore.getText().toString()+"|3,";
					whichWin = 2;
					statusId =3;
					// A marker in an early game ends the match. Clearing the later rows makes
					// their blocks below find empty fields and add nothing, which is why the games
					// must be read strictly in order.
					secondLeftScore.setText("");
					secondRightScore.setText("");
					thirdLeftScore.setText("");
					thirdRightScore.setText("");
				}
				else if(!firstLeftScore.getText().toString().contains("弃权")&&firstRightScore.getText().toString().contains("弃权"))
				{
					str = firstLeftScore.getText().toString()+":"+firstRightScore.getText().toString().split("-")[0]+"|4,";
					whichWin = 1;
					statusId =4;		
					secondLeftScore.setText("");
					secondRightScore.setText("");
					thirdLeftScore.setText("");
					thirdRightScore.setText("");
				}
				else if(firstLeftScore.getText().toString().contains("弃权")&&firstRightScore.getText().toString().contains("弃权"))
				{
					str = firstLeftScore.getText().toString().split("-")[0]+":"+firstRightScore.getText().toString().split("-")[0]+"|5,";
					statusId =5;	
					secondLeftScore.setText("");
					secondRightScore.setText("");
					thirdLeftScore.setText("");
					thirdRightScore.setText("");
				}
				else if(!firstLeftScore.getText().toString().contains("弃权")&&!firstRightScore.getText().toString().contains("弃权"))
				{
					statusId = 99;
					str = firstLeftScore.getText().toString()+":"+firstRightScore.getText().toString()+"|99,";
					if(Integer.parseInt(firstLeftScore.getText().toString())>Integer.parseInt(firstRightScore.getText().toString())){
						homeWins++;//第一局中主队比分大于客队比分，则主队赢的局数加1
					}else{
						awayWins++;//否则客队加1
					}
				}
			}
			else if(firstLeftScore.getText().toString().contains("弃权")&&firstRightScore.getText().toString().equals(""))
			{
				str = firstLeftScore.getText().toString().split("-")[0]+":0|3,";
				whichWin = 2;
				statusId =3;
				secondLeftScore.setText("");
				secondRightScore.setText("");
				thirdLeftScore.setText("");
				thirdRightScore.setText("");
			}
			else if(firstRightScore.getText().toString().contains("弃权")&&firstLeftScore.getText().toString().equals(""))
			{
				str = "0:"+firstRightScore.getText().toString().split("-")[0]+"|4,";
				whichWin = 1;
				statusId =4;
				secondLeftScore.setText("");
				secondRightScore.setText("");
				thirdLeftScore.setText("");
				thirdRightScore.setText("");
			}
			// Second game, appended to str by the same rules; a marker here clears only the third
			// row.
			if(!secondLeftScore.getText().toString().equals("")&&!secondRightScore.getText().toString().equals(""))
			{
				if(secondLeftScore.getText().toString().contains("弃权")&&!secondRightScore.getText().toString().contains("弃权"))
				{
					str += secondLeftScore.getText().toString().split("-")[0]+":"+secondRightScore.getText().toString()+"|3,";
					whichWin = 2;
					statusId =3;	
					thirdLeftScore.setText("");
					thirdRightScore.setText("");
				}
				else if(!secondLeftScore.getText().toString().contains("弃权")&&secondRightScore.getText().toString().contains("弃权"))
				{
					str += secondLeftScore.getText().toString()+":"+secondRightScore.getText().toString().split("-")[0]+"|4,";
					whichWin = 1;
					statusId =4;			
					thirdLeftScore.setText("");
					thirdRightScore.setText("");
				}
				else if(secondLeftScore.getText().toString().contains("弃权")&&secondRightScore.getText().toString().contains("弃权"))
				{
					str += secondLeftScore.getText().toString().split("-")[0]+":"+secondRightScore.getText().toString().split("-")[0]+"|5,";
					statusId =5;	
					thirdLeftScore.setText("");
					thirdRightScore.setText("");
				}
				else if(!secondLeftScore.getText().toString().contains("弃权")&&!secondRightScore.getText().toString().contains("弃权"))
				{
					statusId = 99;
					str += secondLeftScore.getText().toString()+":"+secondRightScore.getText().toString()+"|99,";
					if(Integer.parseInt(secondLeftScore.getText().toString())>Integer.parseInt(secondRightScore.getText().toString())){
						homeWins++;//第二局中主队比分大于客队比分，则主队赢的局数加1
					}else{
						awayWins++;//否则客队加1
					}
				}
			}
			else if(secondLeftScore.getText().toString().contains("弃权")&&secondRightScore.getText().toString().equals(""))
			{
				str += secondLeftScore.getText().toString().split("-")[0]+":0|3,";
				whichWin = 2;
				statusId =3;
				thirdLeftScore.setText("");
				thirdRightScore.setText("");
			}
			else if(secondRightScore.getText().toString().contains("弃权")&&secondLeftScore.getText().toString().equals(""))
			{
				str += "0:"+secondRightScore.getText().toString().split("-")[0]+"|4,";
				whichWin = 1;
				statusId =4;
				thirdLeftScore.setText("");
				thirdRightScore.setText("");
			}
			// Third game, appended by the same rules; no row follows it, so nothing is cleared.
			if(!thirdLeftScore.getText().toString().equals("")&&!thirdRightScore.getText().toString().equals(""))
			{
				if(thirdLeftScore.getText().toString().contains("弃权")&&!thirdRightScore.getText().toString().contains("弃权"))
				{
					str += thirdLeftScore.getText().toString().split("-")[0]+":"+thirdRightScore.getText().toString()+"|3,";
					whichWin = 2;
					statusId =3;	
				}
				else if(!thirdLeftScore.getText().toString().contains("弃权")&&thirdRightScore.getText().toString().contains("弃权"))
				{
					str += thirdLeftScore.getText().toString()+":"+thirdRightScore.getText().toString().split("-")[0]+"|4,";
					whichWin = 1;
					statusId =4;			
				}
				else if(thirdLeftScore.getText().toString().contains("弃权")&&thirdRightScore.getText().toString().contains("弃权"))
				{
					str += thirdLeftScore.getText().toString().split("-")[0]+":"+thirdRightScore.getText().toString().split("-")[0]+"|5,";
					statusId =5;	
				}
				else if(!thirdLeftScore.getText().toString().contains("弃权")&&!thirdRightScore.getText().toString().contains("弃权"))
				{
					statusId = 99;
					str += thirdLeftScore.getText().toString()+":"+thirdRightScore.getText().toString()+"|99,";
					if(Integer.parseInt(thirdLeftScore.getText().toString())>Integer.parseInt(thirdRightScore.getText().toString())){
						homeWins++;//第三局中主队比分大于客队比分，则主队赢的局数加1
					}else{
						awayWins++;//否则客队加1
					}
				}
			}
			else if(thirdLeftScore.getText().toString().contains("弃权")&&thirdRightScore.getText().toString().equals(""))
			{
				str += thirdLeftScore.getText().toString().split("-")[0]+":0|3,";
				whichWin = 2;
				statusId =3;
			}
			else if(thirdRightScore.getText().toString().contains("弃权")&&thirdLeftScore.getText().toString().equals(""))
			{
				str += "0:"+thirdRightScore.getText().toString().split("-")[0]+"|4,";
				whichWin = 1;
				statusId =4;
			}
			// With a 轮空 side, the winner set in initView or by a marker branch is sent unchanged.
			// Otherwise the game counts decide only when the last game read was a plain score. For
			// example, 11:7, 5:11 and 11:9 give homeWins 2 and awayWins 1, so whichWin is 1; equal
			// counts give 0.
			if(!homeName.equals("轮空")&&!awayName.equals("轮空"))
			{
				if(statusId == 99){
					if(homeWins>awayWins){//当主队赢得局数大于客队时，主队胜
						whichWin = 1;
					}else if(homeWins<awayWins){//否则客队胜
						whichWin = 2;
					}else{
						whichWin = 0 ;
					}
				}
			}
			
			// matchType 0 uses the MatchLite endpoint and any other value uses the Professional
			// one; both send m=12 with the same parameters. The score string goes through
			// StringUtils2.delete and is then URL-encoded, so that its ":", "|" and "," characters
			// stay inside the meeting_score value.
			String urlString = Application_ttd.getInstance().matchType==0?AppConfig.baseUrl+"/Match/MatchLite.ashx?m=12&schedu_id="+scheduleId+"&which_win="
			+whichWin+"&status_id="+statusId+"&meeting_score="
			+URLEncoder.encode(StringUtils2.delete(str)):
				AppConfig.baseUrl+"/Match/Professional.ashx?m=12&schedu_id="+scheduleId+"&which_win="
			+whichWin+"&status_id="+statusId+"&meeting_score="
			+URLEncoder.encode(StringUtils2.delete(str));
			requestUrl(urlString);
			break;

		}
	}

	
}
