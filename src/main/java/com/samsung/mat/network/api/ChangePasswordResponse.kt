/*
 * Holds a single integer count, LOCK_CNT, which starts at zero.
 */
package com.samsung.mat.network.api

class ChangePasswordResponse {
    var LOCK_CNT: Int = 0
}
