// A plain stand-in for the ad network's banner, not the network: an empty view that takes no room,
// keeps its settings and counts the ads asked for. No ad ever arrives by itself; AdLoaded is raised only by
// whoever calls EventDispatcher.dispatchEvent(banner, "AdLoaded").
package com.google.appinventor.components.runtime;

import android.widget.FrameLayout;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  private String adUnitId;
  private boolean testMode;
  private int adRequests;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new FrameLayout(container.getLayout().getContext()));
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String AdUnitID() {
    return adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public boolean TestMode() {
    return testMode;
  }

  /** Asks for an ad. */
  public void LoadAd() {
    adRequests++;
  }

  /** How many ads were asked for. */
  public int adRequests() {
    return adRequests;
  }
}
