// Plain stand-ins for the screens of com.ipbpmoneytransfer, one of the maker's money-transfer
// modules (no registry serves it): each shows its name and the extras it was started with.
package com.ipbpmoneytransfer

import com.midelio.StandInActivity

class IPBPSendMoney : StandInActivity()
