// Plain stand-ins for the screens of com.nppmoneytransfernewdesign, one of the maker's money-transfer
// modules (no registry serves it): each shows its name and the extras it was started with.
package com.nppmoneytransfernewdesign

import com.midelio.StandInActivity

class SendMoney : StandInActivity()
