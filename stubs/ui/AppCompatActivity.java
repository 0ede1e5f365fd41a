// Stand-in for androidx AppCompatActivity under the name ui.AppCompatActivity: the base of appcompat.AppCompatActivity.
package ui;

public class AppCompatActivity extends android.app.Activity { }
