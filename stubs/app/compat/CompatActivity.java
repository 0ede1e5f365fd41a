// Stand-in for androidx AppCompatActivity under the name app.compat.CompatActivity.
package app.compat;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity { }
