// Stand-in for UwMediaPicker (com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType): the kind
// of a picked file.
package com.anilokcun.uwmediapicker.model

enum class UwMediaPickerMediaType {
    IMAGE, VIDEO
}
