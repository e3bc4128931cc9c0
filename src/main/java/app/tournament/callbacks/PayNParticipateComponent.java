/*
 * Declares the inject call HiltPayNParticipateFragment's attach callbacks make.
 */
package app.tournament.callbacks;

import com.app.clivi.ui.tournament.PayNParticipateFragment;

public interface PayNParticipateComponent {
  void inject(PayNParticipateFragment fragment) ;
}
