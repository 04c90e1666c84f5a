// Stand-in for Lassi (com.lassi.domain.media.LassiOption): where the media comes from.
package com.lassi.domain.media;

public enum LassiOption {
    CAMERA
}
