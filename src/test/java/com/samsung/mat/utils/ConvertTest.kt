/*
 * Tests Convert.splitQuery, which reads a scanned payload of '|'-separated key=value pairs,
 * starting at the given key, into a map.
 */
package com.samsung.mat.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConvertTest {

    @Test
    fun readsALabelledQrPayloadAsTheScannerHandsItOn() {
        // The scan result text after the labels were normalised, as QRResultDialogFragment passes it.
        val scanned = "Format: QR_CODE\nContents: QR_Code#=QR-1001|SERIAL#=SN001|MATERIAL_TYPE#=Laptop|DESC#=ThinkPad\n" +
            "Raw bytes: (0 bytes)\nOrientation: null\n"
        // The Format, Raw bytes and Orientation lines add no fields, and DESC# ends at the newline
        // after its value.
        val map = Convert.splitQuery("QR_Code#", scanned)
        assertEquals(mapOf("QR_Code#" to "QR-1001", "SERIAL#" to "SN001", "MATERIAL_TYPE#" to "Laptop", "DESC#" to "ThinkPad"), map)
    }

    @Test
    fun readsAPlainBarcodeWithEmptyOtherFields() {
        val map = Convert.splitQuery("Bar_Code#", "Bar_Code#=8801234567890|SERIAL#=|MATERIAL_TYPE#=|DESC#=\n")
        assertEquals("8801234567890", map["Bar_Code#"])
        assertEquals("", map["SERIAL#"])
        assertEquals("", map["DESC#"])
        // A newline before the '=' stays in the key, so NOTE\nDESC# is one key with the value x.
        assertEquals("x", Convert.splitQuery("Bar_Code#", "Bar_Code#=88|NOTE\nDESC#=x")["NOTE\nDESC#"])
    }

    @Test
    fun emptyPayloadGivesNoFields() {
        assertEquals(0, Convert.splitQuery("QR_Code#", "").size)
    }
}
