// Plain stand-ins for the screens of com.dmrcmnmoneytransfernew, one of the maker's money-transfer
// modules (no registry serves it): each shows its name and the extras it was started with.
package com.dmrcmnmoneytransfernew

import com.midelio.StandInActivity

class DMRCMSendMoney : StandInActivity()
