/*
 * Carries one required String argument, delegate, to and from a Bundle or a SavedStateHandle. The
 * to-methods write it under the key "delegate" and the from-methods read it back from that same
 * key, so the key must match in all four places.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DelegateSearchFragmentArgs(
    val delegate: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("delegate", this.delegate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("delegate", this.delegate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DelegateSearchFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.setClassLoader(DelegateSearchFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null are rejected as separate cases, each with its
            // own IllegalArgumentException, since the argument has no default value.
            if (!bundle.containsKey("delegate")) {
                throw IllegalArgumentException("Required argument \"delegate\" is missing and does not have an android:defaultValue")
            }
            val delegate = bundle.getString("delegate")
                ?: throw IllegalArgumentException("Argument \"delegate\" is marked as non-null but was passed a null value.")
            return DelegateSearchFragmentArgs(delegate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DelegateSearchFragmentArgs {
            if (!savedStateHandle.contains("delegate")) {
                throw IllegalArgumentException("Required argument \"delegate\" is missing and does not have an android:defaultValue")
            }
            val delegate = savedStateHandle.get<String>("delegate")
                ?: throw IllegalArgumentException("Argument \"delegate\" is marked as non-null but was passed a null value")
            return DelegateSearchFragmentArgs(delegate)
        }
    }
}
