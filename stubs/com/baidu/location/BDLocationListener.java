// Stand-in for Baidu's location listener, written for this project.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
