package app.client.main.model.install;

import java.util.List;

/**
 * Reply of Home/GetThreeDayNoInstallList: the apps still to offer and the seconds between offers.
 */
public class NoInstallListData {
    public List<NoInstallItem> list;
    public int awakenSeconds;
}
