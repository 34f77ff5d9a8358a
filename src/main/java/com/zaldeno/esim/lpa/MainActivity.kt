package com.zaldeno.esim.lpa

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled before setContent so the first frame already draws behind system bars.
        enableEdgeToEdge()
        setContent {
            App()
        }
    }
}
