package com.samsung.mat.activity

import com.journeyapps.barcodescanner.CaptureActivity

// start customized CaptureActivity (Zxing Lib)
class CaptureAct: CaptureActivity()
