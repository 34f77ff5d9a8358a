/*
 * Shows a screen that looks for a QR code in live camera frames or in an image picked from the
 * gallery, and reports a found code to the caller. ScanAddSimCardScreen reads UI state from the
 * view model and builds the frame and image handlers from it. It passes these into
 * ScanAddSimCardContent, which asks for camera permission, shows the picker and buttons, and calls
 * onQrCodeFound when uiState.qrCode changes. CameraPreviewContent hosts the camera view and binds
 * the camera once.
 */
@file:JvmName("ScanQrCodeScreenKt")

package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaldeno.esim.lpa.ui.common.ConfirmDialog
import com.zaldeno.esim.lpa.ui.common.ClickThrottle
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.common.CommonUiContent

@Composable
fun ScanAddSimCardScreen(
    viewModel: ScanAddSimCardViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onQrCodeFound: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // content with the latest qrCode.
    val scanAddSimCardUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val analyzeQrCode: (Bitmap) -> Unit = pickedImageHandler(viewModel)
    val processPreview: (ImageProxy) -> Unit = frameHandler(viewModel)
    ScanAddSimCardContent(
        uiState = scanAddSimCardUiState,
        onNavigateBack = onNavigateBack,
        onProcessImage = analyzeQrCode,
        onProcessPreview = processPreview,
        onQrCodeFound = onQrCodeFound,
    )

    CommonUiContent(viewModel = viewModel)
}

@Composable
fun ScanAddSimCardContent(
    uiState: ScanAddSimCardUiState,
    onNavigateBack: () -> Unit,
    onProcessImage: (Bitmap) -> Unit,
    onProcessPreview: (ImageProxy) -> Unit,
    onQrCodeFound: (String) -> Unit
) {

    // The context is cast to Activity at the permission calls below, so this screen must be hosted
    // directly in an Activity context or it throws ClassCastException.
    val context = LocalContext.current
    // If the user denies, the fallback asks again through ActivityCompat.requestPermissions with
    // request code 10001, whose result goes to the activity's onRequestPermissionsResult, not back
    // to this launcher.
    val requestCameraPermLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> if (!isGranted) ActivityCompat.requestPermissions((context as Activity), arrayOf(Manifest.permission.CAMERA), 10001) }
    // Read once and remembered. The rationale flag is true only after an earlier denial, so a
    // first-time user goes straight to the else branch and sees the system request.
    val showCameraPermissionRequireDialog = remember {
        mutableStateOf(ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, Manifest.permission.CAMERA))
    }
    if (showCameraPermissionRequireDialog.value) {
        // Its only callback clears the flag, which switches composition to the else branch, so the
        // permission request starts only after the explanation is dismissed.
        ConfirmDialog.Show(
            stringResource(R.string.camera_permission_required),
            stringResource(R.string.camera_permission_require_for_scan_qr_code),
            null,
            ClickThrottle.rememberThrottledClick { showCameraPermissionRequireDialog.value = false }
        )
    } else {
        // Keyed on Unit, so it runs once when this branch first enters composition. The flag is
        // never set back to true, so the request is not repeated.
        LaunchedEffect(Unit, block = requestCameraPermission(requestCameraPermLauncher))
    }


    // Keyed on the code, so each new non-blank value fires once. Blank values and a repeat of the
    // same code never call onQrCodeFound.
    LaunchedEffect(key1 = uiState.qrCode, block = notifyQrCodeFound(uiState, onQrCodeFound))

    Scaffold(
        content = {
            // Picks an image from the gallery and hands the decoded bitmap to onProcessImage
            val pickImageLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                if (uri != null) {
                    // If openInputStream returns null or decodeStream cannot decode the data, the
                    // chain stops and onProcessImage is not called. The stream is closed by use
                    // either way.
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let(onProcessImage)
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // It is placed first in the Box so the two button boxes draw over the full-screen
                // preview.
                CameraPreviewContent(onProcessPreview = onProcessPreview)

                Box(modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 20.dp), contentAlignment = Alignment.TopCenter) {
                    Button(onClick = onNavigateBack) {
                        Text(text = stringResource(R.string.cancel))
                    }
                }

                Box(modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 50.dp), contentAlignment = Alignment.BottomCenter) {
                    Button(
                        modifier = Modifier.width(192.dp),
                        onClick = { pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
                    ) {
                        Text(text = stringResource(R.string.select_image_from_album))
                    }
                }
            }
        }
    )
}

@Composable
fun CameraPreviewContent(onProcessPreview: (ImageProxy) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so recomposition reuses one provider future instead of requesting a new one.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // The same remembered PreviewView goes to bindCamera and to AndroidView, so the bound preview
    // is the view shown on screen.
    val previewView = remember { PreviewView(context) }
    // Binds the preview and a frame analyzer that forwards every frame
    LaunchedEffect(Unit, block = bindCamera(cameraProviderFuture, lifecycleOwner, previewView, onProcessPreview))
    // The update block is empty because the view's content comes from the camera binding, not from
    // Compose state.
    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize(), update = { })
}
