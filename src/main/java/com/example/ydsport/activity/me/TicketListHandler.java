/*
 * Main-thread receiver for the ticket list load. Only code 1001 is handled, after the loading
 * dialog is dismissed, and that case ends by pushing ticketDto's entries into the adapter.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MyTicketDto;

class TicketListHandler extends Handler {
    final MeMyTicketListActivity activity;
    TicketListHandler(MeMyTicketListActivity activity) { this.activity = activity; }
    @Override
    public void handleMessage(Message msg) {
        if(activity.loadingDialog!=null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        switch (msg.what){
            case 1001:
                MyTicketDto dResult = (MyTicketDto)msg.obj;
                // A null payload comes from the load task's empty-reply and parse-error paths.
                // Both it and any RtCode other than 1 are replaced by an empty MyTicketDto, and
                // only the non-1 case shows the server's Msg.
                if(dResult!=null){
                    if(dResult.getRtCode()==1){
                        activity.ticketDto = dResult;
                    }else{
                        activity.ticketDto = new MyTicketDto();
                        Toast.makeText(activity.activity, dResult.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    activity.ticketDto = new MyTicketDto();
                }
                activity.ticketAdapter.setTickets(activity.ticketDto.getMyTicketInfoDtos());
                activity.ticketAdapter.notifyDataSetChanged();
                break;
            default:break;
        }
    }
}
