/*
 * Base class for list screens whose entries come from an XML resource that the subclass picks
 * through layoutResId, with the header text taken from title. initViews reads the resource into
 * PrpMListItemDto items. It then overlays saved counters from the stored "Count" object onto the
 * first three items and binds the list through ActionCountAdapter. Item clicks go to the subclass,
 * which must implement onItemClick. layoutResId and title must be set before this onCreate calls
 * initViews, for example in a subclass field initializer.
 */
package com.example.ydsport.activity.common;

import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ActionCountAdapter;
import com.example.ydsport.bean.CFflagCount;
import com.example.ydsport.bean.PrpMListItemDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public abstract class CommonListActivity extends YDBaseActivity implements AdapterView.OnItemClickListener
{
    protected List<PrpMListItemDto> items;
    protected int layoutResId;
    protected String title;
    private ActionCountAdapter adapter;
    private CommonListReceiver receiver;
    private CFflagCount flagCount;
    
	/**
	 * Walks the pull parser one event at a time. Each start tag at depth 2, a direct child of the
	 * root, begins a new item from its name, value and image attributes, and the matching end tag
	 * appends that item. Deeper tags are ignored, and items keep document order.
	 */
	private void loadItemsFromXml() 
	{
		items = new ArrayList<PrpMListItemDto>();
		PrpMListItemDto item  = new PrpMListItemDto();
		XmlResourceParser xrp = getResources().getXml(layoutResId);
		try 
		{
			while(xrp.getEventType() != XmlResourceParser.END_DOCUMENT)
			{
				if(xrp.getEventType() == XmlResourceParser.START_TAG){
					if(xrp.getDepth()==2){
						LogUtil.log("start_depth2="+xrp.getName());
						item = new PrpMListItemDto();
						item.setActionName(xrp.getAttributeValue(null, "name"));
						item.setValue(xrp.getAttributeValue(null, "value"));
						item.setImageId(xrp.getAttributeValue(null, "image"));
					}
					
					
				}
				if(xrp.getEventType() == XmlResourceParser.END_TAG){
					if(xrp.getDepth()==2){
						LogUtil.log("end_depth2="+xrp.getName());
						items.add(item);
					}
				}
				// next() runs once per loop pass, and the loop stops when it reaches END_DOCUMENT.
				xrp.next();
		
				}
		    }catch (XmlPullParserException e) {
			  // A parse error is only logged; items keeps whatever was added before the failure.
			  e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			xrp.close();
		}
	}

    private void unregisterListReceiver() {
        unregisterReceiver(receiver);
    }
	protected void initViews(Bundle bundle)
	{
		// A null or empty title falls back to the default header text.
		if (title != null && !title.equals("")) {
            ((TextView) findViewById(R.id.commonListTitle)).setText(title);
        } else {
            ((TextView) findViewById(R.id.commonListTitle)).setText("发现");
        }
           
    
        ListView listview = (ListView) findViewById(R.id.commonExpandableListView);
        
        // This must run before the counter block, because that block writes into items by index.
        loadItemsFromXml();

        //计数标记存储在flagCount中，显示在list前三项上
        try {
        	 flagCount = (CFflagCount) UserSession.readObject(AppConfig.ydsportDir, "Count");
        	 //flagCount有可能为空
        	
        	 if(flagCount!=null && flagCount.getCfCount()>0){
        		 // Counters are matched by position: the cf count goes on item 0, tou on item 1
        		 // and yao on item 2. A count of zero or less leaves that item's count unset, and
        		 // a positive count needs the resource to list at least that many items.
        		 items.get(0).setCount(flagCount.getCfCount()+"");
        	 }
        	 if(flagCount!=null && flagCount.getTouCount()>0){
        		 items.get(1).setCount(flagCount.getTouCount()+"");
        	 }
        	 if(flagCount!=null && flagCount.getYaoCount()>0){
        		 items.get(2).setCount(flagCount.getYaoCount()+"");
        	 }
		 }catch(StreamCorruptedException e1){e1.printStackTrace();} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
        
		 LogUtil.log("Listsize = "+items.size());
		 adapter = new ActionCountAdapter(this, items);
		 listview.setAdapter(adapter);
		 listview.setOnItemClickListener(this);
		
		 ImageView finishedBox = (ImageView) findViewById(R.id.commonListBak);
		 finishedBox.setOnClickListener(new CommonListBackListener(this));
		
	}

	public void registerListReceiver() 
	{
		receiver = new CommonListReceiver(this);
		IntentFilter filter = new IntentFilter();
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		//Application_ttd 记录了所有的activity，便于统一清理
		Application_ttd.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commonlist);
		registerListReceiver();
		
		initViews(savedInstanceState);

	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerListReceiver in onCreate.
        unregisterListReceiver();
    }
}
