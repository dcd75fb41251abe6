package com.dorredor.android.trolley.ui.age_gate

import androidx.fragment.app.Fragment

/**
 * Host of the age check. Its callers use it only as a fragment: ComponentFactory takes it as a
 * target and PelneFenStateObserver pops it off the back stack.
 */
class PelneFenFragment : Fragment()
