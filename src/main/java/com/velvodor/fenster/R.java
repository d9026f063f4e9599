package com.velvodor.fenster;

public final class R {
  public static final class id {
    public static final int crop = 2131296454;
    public static final int fen__media_controller_bottom_area = 2131296588;
    public static final int fen__media_controller_brightness = 2131296589;
    public static final int fen__media_controller_controls = 2131296590;
    public static final int fen__media_controller_loading_view = 2131296591;
    public static final int fen__media_controller_next = 2131296592;
    public static final int fen__media_controller_pause = 2131296593;
    public static final int fen__media_controller_previous = 2131296594;
    public static final int fen__media_controller_progress = 2131296595;
    public static final int fen__media_controller_time = 2131296596;
    public static final int fen__media_controller_time_current = 2131296597;
    public static final int fen__media_controller_volume = 2131296598;
    public static final int fen__play_gesture_controller = 2131296599;
    public static final int fen__play_gesture_horizontal_seekbar = 2131296600;
    public static final int fen__play_gesture_vertical_seekbar = 2131296601;
    public static final int fen__play_video_controller = 2131296602;
    public static final int fen__play_video_loading = 2131296603;
    public static final int fen__play_video_texture = 2131296604;
    public static final int media_controller_bottom_root = 2131297030;
    public static final int media_controller_controls_root = 2131297031;
    public static final int media_controller_gestures_area = 2131297032;
    public static final int media_controller_root = 2131297033;
    public static final int media_controller_touch_root = 2131297034;
    public static final int scaleToFit = 2131297287;
  }

  public static final class layout {
    public static final int fen__fragment_fenster_gesture = 2131493005;
    public static final int fen__fragment_fenster_video = 2131493006;
    public static final int fen__view_loading = 2131493007;
    public static final int fen__view_media_controller = 2131493008;
    public static final int fen__view_simple_media_controller = 2131493009;
  }

  public static final class string {
    public static final int fen__app_name = 2131821071;
    public static final int fen__play_error_message = 2131821072;
    public static final int fen__play_progressive_error_message = 2131821073;
  }

  public static final class styleable {
    public static final int[] FensterVideoView = { 2130969072 };
    public static final int FensterVideoView_scaleType = 0;
  }

  public static final class attr {
    public static final int scaleType = 2130969072;
  }
}
