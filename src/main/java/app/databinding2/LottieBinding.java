/*
 * Abstract data-binding base for a layout with a LottieAnimationView; it forwards the component,
 * root and local field count to ViewDataBinding and declares no fields or variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {


  public LottieBinding(Object _bindingComponent6, View _root7,
 								 int _localFieldCount6, 
                                 LottieAnimationView lottieView4) {
                                       super(_bindingComponent6, _root7, _localFieldCount6);
    
  }

}
