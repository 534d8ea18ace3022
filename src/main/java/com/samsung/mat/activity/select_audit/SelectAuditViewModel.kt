/*
 * Holds no state; the activity creates it without reading it.
 */
package com.samsung.mat.activity.select_audit

import androidx.lifecycle.ViewModel

class SelectAuditViewModel: ViewModel() {

    override fun onCleared() {
        super.onCleared()
    }
}
