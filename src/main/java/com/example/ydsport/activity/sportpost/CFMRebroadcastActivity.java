/*
 * Forwards an existing post with an optional comment. The intent supplies the post id and its
 * CfMainDto. From these, initViews shows a thumbnail, a highlighted chain of earlier forwarders
 * with their text, and a summary line chosen by typeId. Tapping the confirm row builds a URL with
 * the id and the URL-encoded comment, then runs RebroadcastRequestTask on a new thread. This
 * happens only once, because canSend is cleared on the first tap and nothing in this class sets it
 * back.
 */
package com.example.ydsport.activity.sportpost;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.MentionHighlighter;

public class CFMRebroadcastActivity extends YDBaseActivity implements
        View.OnClickListener {

    EditText contentEdit;
    private LinearLayout sureLayout;
    private LinearLayout backLayout;
    private CfMainDto mainDto;
    private ImageView callImage;
    private TextView nameView;
    private TextView contentView;
    private String id;
    /**
     * Starts empty, so after the loop an empty value means the forward list was empty.
     */
    private String accumulatedText = "";

    boolean canSend = true;
    public Handler handler = new RebroadcastResultHandler(this);

    /**
     * Needs the layout set first. Without extras, mainDto stays null and the lines after the
     * bundle check throw NullPointerException.
     */
    public void initViews() {
        contentEdit = (EditText) findViewById(R.id.et_cf_rebro);
        sureLayout = (LinearLayout) findViewById(R.id.sure);
        callImage = (ImageView) findViewById(R.id.iv_call_action);
        nameView = (TextView) findViewById(R.id.tv_call_name);
        contentView = (TextView) findViewById(R.id.tv_call_content);
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new RebroadcastBackListener(this));
        sureLayout.setOnClickListener(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            mainDto = (CfMainDto) bundle.getSerializable("CfMain");
        }
        // Prefers the post's first image and falls back to the author's avatar when there are
        // none.
        if (mainDto.getImgs().length == 0) {
            ImageLoaderUtils.displayImage2(callImage, mainDto.getCfUserDto().getPicurl());
        } else {
            ImageLoaderUtils.displayImage2(callImage, mainDto.getImgs()[0]);
        }

        // Walks the forward list in order, adding "@name:content||" for non-root entries and just
        // "@name" for root entries. Each piece goes to accumulatedText and, highlighted, to
        // nameView. For example, a non-root entry at 0 with content "hi" by author A, then a root
        // entry by B, gives "@A:hi||@B".
        for (int i = 0; i < mainDto.getCflstForwardContentDto().size(); i++) {
            if (!mainDto.getCflstForwardContentDto().get(i).isIsRoot()) {
                // Only index 0 uses the post author's name and setText, replacing nameView's text.
                // Later non-root entries use their own user name and append. If index 0 is a root
                // entry, nameView's earlier text is kept and appended to.
                if (i == 0) {
                    accumulatedText = accumulatedText
                            + "@"
                            + mainDto.getCfUserDto().getName()
                            + ":"
                            + mainDto.getCflstForwardContentDto().get(i)
                            .getContent() + "||";
                    nameView.setText(MentionHighlighter.highlight(this, accumulatedText,
                            "@" + mainDto.getCfUserDto().getName()));
                } else {
                    accumulatedText = accumulatedText
                            + "@"
                            + mainDto.getCflstForwardContentDto().get(i)
                            .getUserNameUserName()
                            + ":"
                            + mainDto.getCflstForwardContentDto().get(i)
                            .getContent() + "||";
                    nameView.append(MentionHighlighter.highlight(
                            this,
                            "@"
                                    + mainDto.getCflstForwardContentDto().get(i)
                                    .getUserNameUserName()
                                    + ":"
                                    + mainDto.getCflstForwardContentDto()
                                    .get(i).getContent() + "||",
                            "@"
                                    + mainDto.getCflstForwardContentDto().get(i)
                                    .getUserNameUserName()));
                }
            } else {
                if (mainDto.getCflstForwardContentDto().get(i).isIsRoot()) {
                    accumulatedText = accumulatedText
                            + "@"
                            + mainDto.getCflstForwardContentDto()
                            .get(i)
                            .getUserNameUserName();
                    nameView.append(MentionHighlighter.highlight(this, "@"
                                    + mainDto.getCflstForwardContentDto()
                                    .get(i).getUserNameUserName(),
                            "@"
                                    + mainDto.getCflstForwardContentDto()
                                    .get(i).getUserNameUserName()));
                }
            }
        }
        // An empty forward list shows just the highlighted "@author".
        if (accumulatedText.equals("")) {
            nameView.setText(MentionHighlighter.highlight(this, "@"
                            + mainDto.getCfUserDto().getName(),
                    "@" + mainDto.getCfUserDto().getName()));
        }
        // typeId 0, 99 and 2 show the name, and 1 and 3 show the description. Any other value
        // leaves contentView as the layout sets it.
        if (mainDto.getTypeId() == 0 || mainDto.getTypeId() == 99) {
            contentView.setText(mainDto.getName());
        } else if (mainDto.getTypeId() == 1) {
            contentView.setText(mainDto.getDescription());
        } else if (mainDto.getTypeId() == 2) {
            contentView.setText(mainDto.getName());
        } else if (mainDto.getTypeId() == 3) {
            contentView.setText(mainDto.getDescription());
        }
    }

    /**
     * Each call starts its own Thread; repeat sends are held back only by canSend in onClick.
     */
    public void postContent(String url) {
        new Thread(new RebroadcastRequestTask(this, url)).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                if (canSend) {
                    canSend = false;
                    // Only the comment is encoded, not id. For example, id "42" and comment "a b"
                    // give "...?m=19&Id=42&Content=a%20b".
                    String url = AppConfig.baseUrl
                            + "/sportresult/sportresult.ashx?m=19&Id=" + id
                            + "&Content=" + Uri.encode(contentEdit.getText().toString());
                    postContent(url);
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);

        // The layout is set before initViews, whose findViewById lookups need it.
        setContentView(R.layout.cfrebroad);
        initViews();
    }

}
