/*
 * Hosts the app's Compose UI: the activity enables edge-to-edge drawing and sets App as its
 * content, and App runs the stored composable with the current composer.
 */
package com.zaldeno.esim.lpa

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            App()
        }
    }
}

/**
 * AppTheme { LpaNavGraph.Show() }, as MainActivityLambdas.lambda2 holds it.
 */
@Composable
fun App() {
    MainActivityLambdas.lambda2.invoke(currentComposer, 0)
}
