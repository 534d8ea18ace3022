/*
 * Keys for values passed between screens in Intent extras or Bundles. The sender and the receiver
 * must use the same constant, because a mismatched key reads back as a missing value.
 */
package com.samsung.mat.comm.define

object ExtraName {
    const val FCM_FLAG: String = "fcm_flag"

    const val FRAGMENT_CLASS_NAME: String = "fragment_class_name"
    const val FRAGMENT_CATEGORY_TYPE: String = "category_type"

    const val SEE_ALL_FLAG: String = "see_all_flag"
    const val SEE_ALL_CATEGORY: String = "see_all_category"

    const val ASSET_INFO_PARCELABLE: String = "asset_info__parcelable"
    const val ASSET_STATUS_CD: String = "asset_status_code"
    const val SCAN_RESULT: String = "asset_scan_result"
    const val IS_QUICK_SCAN: String = "is_quick_scan"
    const val ASSET_MATERIAL_CD: String = "asset_material_cd"
    const val DELEGATE_STR: String = "delegate_str"
    const val SCANNABLE_FLAG: String = "scannable_flag"
}
