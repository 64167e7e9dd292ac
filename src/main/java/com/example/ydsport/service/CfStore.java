/*
 * Keeps a list of CfMainDto records in one serialized file, using UserSession under
 * AppConfig.ydsportDir with the application's cfListFileName. Saving and failure marking follow
 * the same cycle: read the list, change one entry, write the whole list back, then send an ordered
 * broadcast only if the write worked. processImages uploads a record's images on an
 * ImageUploadThread, or, when there are none, hands the record straight to the caller's handler as
 * message 1.
 */
package com.example.ydsport.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class CfStore {

    /**
     * Returns null when the file is missing, corrupt or unreadable; each failure is only printed.
     */
    public static List<CfMainDto> loadCfList(Context context) {
        List<CfMainDto> cflist = null;
        String filepath = AppConfig.ydsportDir;
        String filename = Application_ttd.getInstance().cfListFileName;
        try {
            cflist = (ArrayList<CfMainDto>) UserSession.readObject(filepath, filename);
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cflist;
    }

    @SuppressWarnings("unchecked")
    private static List<CfMainDto> readCfListForUpdate() throws IOException, ClassNotFoundException {
        try {
            return (ArrayList<CfMainDto>) UserSession.readObject(AppConfig.ydsportDir, Application_ttd.getInstance().cfListFileName);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static void saveCfDto(Context context, CfMainDto mainDto) {
        List<CfMainDto> list;
        try {
            list = readCfListForUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (null == list) {
            list = new ArrayList<CfMainDto>();
        }
        // The loop does not stop at a match, so if an id appears twice the last copy is replaced.
        int i = -1;
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k).getId().equals(mainDto.getId())) {
                i = k;
            }
        }
        if (i == -1) {
            // New records go to the front of the list, so the newest appear first.
            list.add(0, mainDto);
        } else {
            list.set(i, mainDto);
        }
        if (!saveCfList(context, list)) {
            return;
        }
        LogUtil.print("--------------------ACTION_CREATE_FEED");
        // Sent as an ordered broadcast carrying the saved record; receivers run one at a time by
        // priority.
        Intent intent = new Intent("com.ydsport.action.cf.create.feed.status.process");
        intent.putExtra("cfMainDto", mainDto);
        context.sendOrderedBroadcast(intent, null);
    }

    public static boolean saveCfList(Context context, List<CfMainDto> list) {
        String filepath = AppConfig.ydsportDir;
        String filename = Application_ttd.getInstance().cfListFileName;
        try {
            UserSession.writeObject(filepath, filename, list);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
    异步更新
     */
    public static void processImages(Handler handler,final Context context, final CfMainDto cfMainDto) {
        // A null or empty image array skips uploading and sends message 1 at once, the same
        // message ImageUploadThread sends when it succeeds.
        if (cfMainDto.getImgs()!=null && cfMainDto.getImgs().length > 0) {
            final Handler handler1=handler;
            Thread thread = new ImageUploadThread(cfMainDto, context, handler1);
            thread.start();
        }else {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = cfMainDto;
            handler.sendMessage(msg);
        }
    }
    /**
     * Sets status -1 on the given object even if the file cannot be read. The list entry is
     * replaced only when an entry with the same id exists; an unknown record is never added.
     */
    static void markSendFailed(Context context, CfMainDto cfMainDto) {
        cfMainDto.setStatus(-1);
        List<CfMainDto> shoutList;
        try {
            shoutList = readCfListForUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (null == shoutList) {
            shoutList = new ArrayList<CfMainDto>();
        }

        int k = -1;
        for (int i = 0; i < shoutList.size(); i++) {
            CfMainDto shout = shoutList.get(i);
            if (null != shout && shout.getId().equals(cfMainDto.getId())) {
                k = i;
                break;
            }
        }
        if (k > -1) {
            shoutList.set(k, cfMainDto);
        }
        if (!shoutList.isEmpty() && shoutList.get(0) != null) {
            LogUtil.print("--------shoutList-shoutList----00"+shoutList.get(0).getStatus());
        }
        if (!saveCfList(context, shoutList)) {
            return;
        }
        Intent intent = new Intent("com.ydsport.action.cf.send.friend.faild");
        System.out.println("-----ACTION_SEND_FRIEND_SUCCESS-ACTION_SEND_FRIEND_SUCCESS--");
        // The failure broadcast is sent only after the list with the -1 status has been written.
        context.sendOrderedBroadcast(intent, null);

    }
}
