package com.scsala.smpx;

/**
 * Stand-in for the player's SMP export service (digital copy), which belongs to the player and
 * cannot be had. The program reaches it by reflection (BdUtil.invokeSmpExport: getInstance(), then
 * InvokeSMPExport()). This one only records the call: it prints "SMPExport: InvokeSMPExport" to
 * System.out, which libbluray logs under DBG_BDJ and the player shell prints as a "log" line.
 * stubs/play puts it on the player's class path with --smpx.
 */
public class SMPExport {

    private static SMPExport instance;

    public static synchronized SMPExport getInstance() {
        if (instance == null) {
            instance = new SMPExport();
        }
        return instance;
    }

    public void InvokeSMPExport() {
        System.out.println("SMPExport: InvokeSMPExport");
    }
}
