/*
 * Typed arguments for the version screen, holding the download and version strings. They convert
 * to and from a Bundle or a SavedStateHandle under the keys "download" and "version". Both readers
 * require each key to be present and non-null, and throw IllegalArgumentException otherwise.
 */
package com.samsung.mat.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class VersionFragmentArgs(
    val download: String,
    val version: String
) : NavArgs {
    /**
     * A new Bundle is built on each call; passing it to fromBundle gives back an object equal to
     * this one, since the class is a data class.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("download", this.download)
        result.putString("version", this.version)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("download", this.download)
        result.set("version", this.version)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VersionFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this app's classes.
            bundle.classLoader = VersionFragmentArgs::class.java.classLoader
            val __download : String?
            if (bundle.containsKey("download")) {
                __download = bundle.getString("download")
                if (__download == null) {
                    throw IllegalArgumentException("Argument \"download\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"download\" is missing and does not have an android:defaultValue")
            }
            val __version : String?
            if (bundle.containsKey("version")) {
                __version = bundle.getString("version")
                if (__version == null) {
                    throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue")
            }
            return VersionFragmentArgs(__download, __version)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VersionFragmentArgs {
            val __download : String?
            if (savedStateHandle.contains("download")) {
                // Unlike fromBundle, no class loader is set here, since a SavedStateHandle holds
                // its values directly rather than in parceled form.
                __download = savedStateHandle["download"]
                if (__download == null) {
                    throw IllegalArgumentException("Argument \"download\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"download\" is missing and does not have an android:defaultValue")
            }
            val __version : String?
            if (savedStateHandle.contains("version")) {
                __version = savedStateHandle["version"]
                if (__version == null) {
                    throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue")
            }
            return VersionFragmentArgs(__download, __version)
        }
    }
}
