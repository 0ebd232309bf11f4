/*
 * Job scheduler entry point that passes each started job, with its parameters, to a launcher
 * object and reports the work as still running after the start call returns.
 */
package com.gardatix.weather.job;

import app.util.Logger2;

import app.weather.actions.WeatherJobLauncher;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class WeatherUpdateJobService extends JobService {

    public static final int JOB_ID = 0;


    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Logger2.launch(new WeatherJobLauncher(this, jobParameters, null));

        // Returning true tells the system the job continues asynchronously after onStartJob
        // returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule the job when it is stopped early.
        return false;
    }

}
