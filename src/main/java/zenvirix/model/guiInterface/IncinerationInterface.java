/*
 * Holds fixed incineration settings: a technology, an efficiency detail with its value of 80
 * percent, a steam detail and a transport choice with zero distance, all read from
 * ConstantsManager arrays by index.
 */
package zenvirix.model.guiInterface;

import zenvirix.view.ConstantsManager;

public interface IncinerationInterface {
   final String incinerationTechnology = ConstantsManager.INCINERATIONTECHNOLOGY[0];
   final String incinerationTechnologyEfficiencyDetail = ConstantsManager.INCINERATIONEFFICIENCYDETAIL[0];
   final double incinerationTechnologyEfficiencyDetailValue = 80; // %
   final String incinerationTechnologySteamDetail = ConstantsManager.ALTERNATIVESTEAMPRODUCTION[0];
   final String wsIncinerationTransport = ConstantsManager.WSTRANSPORTATION[1];
   final double wsIncinerationTransportDistance = 0;
}
