package app.result

import androidx.activity.result.contract.ActivityResultContracts

/** The contract of the screens' permission launchers: asks for one permission. */
typealias ResultContract = ActivityResultContracts.RequestPermission
