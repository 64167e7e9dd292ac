/*
 * Static helpers that gather device figures as strings for a broadcast report: the app's CPU share
 * from the Linux /proc counters, total and available memory from ActivityManager, and a video
 * configuration fetched over HTTP by public key. The methods share no state and can be called in
 * any order. Each one logs its progress under the "debug" tag and reports failure with a sentinel:
 * "Unknow" for CPU, null for the others.
 */
package com.obrefen.broadcast.android;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONObject;

public class BroadcastReport{

    public static String getCPUInfo()
    {
        // Returned unchanged whenever either counter sum ends up zero.
        String strcpuUsage = "Unknow";
        long totalCpu = 0;
        long appCpuTime = 0;
        String[] cpuInfos = null;
        Log.i("debug", "begin getCPUInfo");
        try
        {
            BufferedReader  reader = new BufferedReader(new InputStreamReader(new FileInputStream(
                "/proc/stat")), 1000);
            String tmpstr = "";
            tmpstr = reader.readLine();
            reader.close();
            // The first line of /proc/stat starts with "cpu" followed by two spaces, so splitting
            // on single spaces leaves an empty token at index 1. The user, nice, system, idle,
            // iowait, irq and softirq counters then sit at indices 2 to 8.
            cpuInfos = tmpstr.split(" ");
        }
        catch (java.io.IOException ex)
        {
            Log.i("debug", "read /proc/stat failed");
            ex.printStackTrace();
        }

        try
        {
            totalCpu = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3])
                + Long.parseLong(cpuInfos[4]) + Long.parseLong(cpuInfos[6])
                + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[7])
                + Long.parseLong(cpuInfos[8]);
        }
        catch (ArrayIndexOutOfBoundsException | NullPointerException e)
        {
            Log.i("debug", "parse /proc/stat failed");
            e.printStackTrace();
            // A line that is too short zeroes the total, which forces the "Unknow" result below.
            totalCpu = 0;
        }

        try
        {
            int pid = android.os.Process.myPid();
            BufferedReader  reader = new BufferedReader(new InputStreamReader(new FileInputStream(
                "/proc/" + pid + "/stat")), 1000);
            String tmpstr = "";
            tmpstr = reader.readLine();
            reader.close();
            // Reuses cpuInfos, which from here on holds this process's own stat fields.
            cpuInfos = tmpstr.split(" ");
        }
        catch (java.io.IOException ex)
        {
            Log.i("debug", "read pid cup file failed");
            ex.printStackTrace();
        }


        try
        {
            // Indices 13 to 16 are utime, stime, cutime and cstime: the user and system time of
            // this process and of its waited-for children.
            appCpuTime = Long.parseLong(cpuInfos[13]) + Long.parseLong(cpuInfos[14])
                + Long.parseLong(cpuInfos[15]) + Long.parseLong(cpuInfos[16]);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            Log.i("debug", "parse pid cup file failed");
            e.printStackTrace();
            appCpuTime = 0;
        }


        if((totalCpu > 0) && (appCpuTime > 0))
        {
            // Both sums are cumulative tick counts, since boot and since process start, so this is
            // a lifetime share rather than current load. For example, 250 app ticks out of 10000
            // total gives 2.5, which is truncated to "2".
            int  cpuint =  (int)((appCpuTime / (float)totalCpu) * 100);
            strcpuUsage = cpuint + "";
            Log.i("debug", "totalCpu:" + totalCpu + "appCpuTime:" + appCpuTime);
            Log.i("debug", "strcpuUsage:" + strcpuUsage);
        }
        else
        {
            Log.i("debug", "strcpuUsage:" + strcpuUsage);
        }
        Log.i("debug", "end getCPUInfo");
        return strcpuUsage;
    }

    /**
     * Returns null for a null context; otherwise fills a fresh ReportSystemMem from one
     * ActivityManager.MemoryInfo snapshot.
     */
    public static ReportSystemMem getSysteminfo(Context context)
    {
        if(context == null)
        {
            return  null;
        }
        ReportSystemMem systemMem = new ReportSystemMem();
        Log.i("debug", "BroadcastView start getSysteminfo");
        ActivityManager am = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        long availableTotalMemory = mi.availMem;//剩余内存
        long totalsystem = mi.totalMem;
        // Total memory in whole MiB, so 4294967296 bytes becomes "4096".
        systemMem.mStrMemory = totalsystem/(1024*1024) + "";
        // The percentage is of available memory, not used memory: 1.5 GiB free of 4 GiB yields
        // "37".
        systemMem.mStrMemUsage = (int)((availableTotalMemory / (float)totalsystem) * 100) + "";
        Log.i("debug", "BroadcastView end getSysteminfo");
        return systemMem;

    }

    /**
     * Performs a blocking GET for the broadcast configuration of the given public key. Returns
     * null on a non-200 status, on any caught exception, or when the response lacks the needed
     * fields.
     */
    public static ReportVidInfo setVideoparamOld(String publickey)
    {
        Log.i("debug", "begin setVideoparam");
        ReportVidInfo videoparam = null;
        HttpClient httpclient = null;
        try {
            String url = "https://api.streaming.example/broadcast/1/-/config";
            String geturl = url + "?publicKey=" + publickey;
            geturl = geturl + "&platform=android";
            Log.i("debug", "geturl:" + geturl);
            HttpGet request = new HttpGet(geturl);
            request.addHeader("Content-Type", "text/xml");
            // Lifts StrictMode limits on the calling thread so the network call below is not
            // rejected on the main thread; the relaxed policy stays in force on that thread
            // afterwards.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            httpclient = new DefaultHttpClient();

            // Both connecting and waiting for data give up after 1000 ms, which surfaces as an
            // exception caught below.
            httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 1000);
            httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 1000);
            HttpResponse response = httpclient.execute(request);
            int httpcode = response.getStatusLine().getStatusCode();
            Log.i("debug", "video param responseCode:" + httpcode);
            if(httpcode == HttpStatus.SC_OK){

                HttpEntity entity = response.getEntity();
                String charSet = "utf-8";
                InputStreamReader isr = new InputStreamReader(entity.getContent(),charSet);
                BufferedReader br = new BufferedReader(isr);
                br.toString();
                StringBuffer sb=new StringBuffer();
                String readLine;
                // Lines are joined without separators, which does not change how the JSON parses.
                while ((readLine = br.readLine()) != null) {
                    sb.append(readLine);
                }
                br.close();
                String responsget = sb.toString();
                Log.i("debug", "video param response: " + responsget);
                //解析返回json格式数据
                JSONObject jsonObject = new JSONObject(responsget);
                String bitrate = null;
                String FPS = null;
                String prosize = null;
                if(jsonObject.has("bitRate"))
                {
                    bitrate = jsonObject.getString("bitRate");
                }
                if(jsonObject.has("frameRate"))
                {
                    FPS = jsonObject.getString("frameRate");
                }
                if(jsonObject.has("resolution"))
                {
                    prosize = jsonObject.getString("resolution");
                }
                if(jsonObject.has("bundle"))
                {
                    jsonObject.getString("bundle");
                }
                prosize.trim();
                // The resolution must look like "width*height"; without an asterisk the method
                // returns null.
                int position = prosize.indexOf("*");
                if(position < 0)
                    return null;
                String paramwidth = prosize.substring(0, position);
                String paramheigh = prosize.substring(position + 1, prosize.length());
                int paramintrate = 0;
                int paramfps = 0;
                int paramwidht = 0;
                int paramheight = 0;
                if(bitrate != null && FPS != null && paramwidth !=null && paramheigh != null)
                {
                    bitrate = bitrate.trim();
                    FPS = FPS.trim();
                    paramwidth = paramwidth.trim();
                    paramheigh = paramheigh.trim();
                    paramintrate = Integer.parseInt(bitrate);
                    paramfps = Integer.parseInt(FPS);
                    paramwidht = Integer.parseInt(paramwidth);
                    paramheight = Integer.parseInt(paramheigh);
                }
                else
                {
                    return null;
                }

                // The larger dimension always becomes the width, so "720*1280" is parsed to width
                // 1280 and height 720.
                if (paramwidht < paramheight) {
                    int temparam = paramwidht;
                    paramwidht = paramheight;
                    paramheight = temparam;
                }
                videoparam = new ReportVidInfo();
                videoparam.mWidth = paramwidht;
                videoparam.mHeight = paramheight;
                videoparam.mFps = paramfps;
                videoparam.mBitRates = paramintrate;
                Log.i("debug", "parambitrate:" + paramintrate+ " paramfps:" + paramfps + " paramwidth:"+ paramwidht
                    + " paramheigh:" + paramheight);
            }
        }
        catch( Exception ex)
        {
            // Any failure caught here, including malformed numbers or JSON, is logged and leaves
            // the result null.
            Log.i("debug", "get video param error");
            ex.printStackTrace();
            Log.i("debug", "end setVideoparam");
        }
        finally
        {
            if (httpclient != null)
            {
                httpclient.getConnectionManager().shutdown();
            }
        }
        return videoparam;
    }
}
