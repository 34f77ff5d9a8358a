/*
 * Builds the QR-scan screen body as a composable that takes scaffold padding: one full-size box
 * layers a camera preview that feeds frames to onScan, a canvas overlay drawn from the scan bitmap
 * resource, a back button at the top, and a photo-picker button at the bottom end. The only
 * outside links are the constructor callbacks. The back button's handler is built from onBack, and
 * the picker's result handler is built from context and onImagePicked.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import app.navigation.ComposeCallbackAdapter
import app.navigation.ExportLogsCallback
import com.zaldeno.esim.lpa.ui.common.ClickThrottle
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.home.HomeActionLambda
import com.zaldeno.esim.lpa.ui.home.HomeContentLambda

class ScanAddSimCardContentLambda(
    private val onScan: (ImageProxy) -> Unit,
    private val context: Context,
    private val onImagePicked: (Bitmap) -> Unit,
    private val onBack: () -> Unit
) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {

        // Box children stack in declaration order, so the canvas draws over the camera preview and
        // the buttons sit above both.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Loaded outside the remember below and used as its key, so the draw callback is
            // rebuilt only when this bitmap changes.
            val bitmap = ImageBitmap.imageResource(id = R.mipmap.ic_scan_qr_code)
            CameraPreviewContent(onScan)
            Canvas(
                modifier = Modifier
                    .fillMaxSize(),
                onDraw = remember(bitmap) {
                    ComposeCallbackAdapter(
                        bitmap,
                        7
                    )
                }
            )

            Box(modifier = Modifier.windowInsetsPadding(TopAppBarDefaults.windowInsets)) {
                // Remembered on onBack, so a new handler is built only when a different callback
                // arrives. The handler then goes through ClickThrottle.
                IconButton(
                    onClick = ClickThrottle.rememberThrottledClick(remember(onBack) { HomeActionLambda(onBack, 7) }),
                    content = ScanQrComposables.backIconLambda as @Composable () -> Unit
                )
            }

            // Registered during composition so the picker button below can launch it. Its result
            // handler is remembered on context and onImagePicked.
            val launcher =
                rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.PickVisualMedia(),
                    onResult = remember(context, onImagePicked) {
                        HomeContentLambda(2, context, onImagePicked)
                    },
                )

            // Filling the space with BottomEnd alignment puts the button in the bottom-end corner,
            // inset by the bottom bar's window insets plus 24 dp.
            Box(
                contentAlignment = Alignment.BottomEnd,
                modifier = Modifier
                    .windowInsetsPadding(BottomAppBarDefaults.windowInsets)
                    .padding(end = 24.dp, bottom = 24.dp)
                    .fillMaxSize(),
            ) {
                // Keyed on launcher so the click handler always refers to the currently registered
                // launcher.
                IconButton(
                    onClick = ClickThrottle.rememberThrottledClick(remember(launcher) { ExportLogsCallback(launcher, 4) }),
                    content = ScanQrComposables.pickPhotoLambda as @Composable () -> Unit
                )
            }

        }
    }
}
