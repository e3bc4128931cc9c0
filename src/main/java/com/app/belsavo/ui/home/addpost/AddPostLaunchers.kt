/*
 * Each getter reads cameraLauncher afresh, so both names always yield the same launcher.
 */
package com.app.clivi.ui.home.addpost

/* The new-post screen takes its photo and its video with the screen's camera launcher (BaseFragment). */

val AddPostFragment.videoCaptureLauncher get() = cameraLauncher

val AddPostFragment.imageCaptureLauncher get() = cameraLauncher
