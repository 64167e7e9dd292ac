/*
 * The ids of the stream being played or pushed, which every report carries. The player or broadcaster that
 * starts a report sets them.
 */
package player;

public class PlayIds {
    private static String projectId = "";
    private static String streamId = "";
    private static String streamName = "";
    private static String deviceNo = "";
    private static String channelId = "";
    private static String matchId = "";
    private static boolean register;

    public static void setStream(String id, String name, String device) {
        streamId = id;
        streamName = name;
        deviceNo = device;
    }

    public static String getProjectId() {
        return projectId;
    }

    public static String getStreamId() {
        return streamId;
    }

    public static String getStreamName() {
        return streamName;
    }

    public static String getDeviceNo() {
        return deviceNo;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getMatchId() {
        return matchId;
    }

    public static boolean isRegister() {
        return register;
    }
}
