package com.zenvovia.vivid.view.view

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/** The loading indicator laid over a drama's detail page. */
class CustomLottieLoadingView(context: Context) : LottieAnimationView(context)
