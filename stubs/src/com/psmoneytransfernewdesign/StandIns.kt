// Plain stand-ins for the screens of com.psmoneytransfernewdesign, one of the maker's money-transfer
// modules (no registry serves it): each shows its name and the extras it was started with.
package com.psmoneytransfernewdesign

import com.midelio.StandInActivity

class PSSendMoney : StandInActivity()
class PSTrnReport : StandInActivity()
class PSTrnRefund : StandInActivity()
