package com.ca.arcflash.jobscript.replication;

/**
 * The replication a job script carries. The replication itself is supplied by the caller of this
 * library.
 */
public abstract class ReplicationCommand
{
    public abstract void executeReplicate(String jobID, ReplicationJobScript jobScript);
}
