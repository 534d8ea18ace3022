/*
 * Declares an empty class with no members or behavior.
 */
package com.samsung.mat.fragment.backwith

class CodeScannerFragment
