// Stand-in for UwMediaPicker (com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel): one
// picked file, by path, with its kind.
package com.anilokcun.uwmediapicker.model

data class UwMediaPickerMediaModel(
    val mediaPath: String,
    val mediaType: UwMediaPickerMediaType
)
