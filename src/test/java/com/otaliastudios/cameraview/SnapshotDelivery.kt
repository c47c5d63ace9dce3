package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size

/**
 * The device's part of a snapshot: the host has no camera preview stream, so a test hands CameraView's own
 * snapshot callback the JPEG the preview would have given. From there CameraView dispatches it to the
 * listeners as on a device.
 */
object SnapshotDelivery {
    fun deliver(view: CameraView, jpeg: ByteArray, width: Int, height: Int) {
        val stub = PictureResult.Stub()
        stub.isSnapshot = true
        stub.data = jpeg
        stub.size = Size(width, height)
        stub.rotation = 0
        stub.facing = Facing.BACK
        stub.format = PictureFormat.JPEG
        view.mCameraCallbacks.dispatchOnPictureTaken(stub)
    }
}
