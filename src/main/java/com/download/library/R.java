package com.download.library;

public final class R {
    public static final class xml {
        public static final int download_files_public = 0x7f130000;
    }

    public static final class string {
        public static final int download_click_open = 0x7f10005d;
        public static final int download_coming_soon_download = 0x7f10005e;
        public static final int download_current_downloaded_length = 0x7f10005f;
        public static final int download_current_downloading_progress = 0x7f100060;
        public static final int download_download_fail = 0x7f100061;
        public static final int download_file_download = 0x7f100062;
        public static final int download_paused = 0x7f100063;
        public static final int download_tips = 0x7f100065;
        public static final int download_trickter = 0x7f100066;
    }
}
